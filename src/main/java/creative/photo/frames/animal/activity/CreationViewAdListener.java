/*
 * Shows the viewer screen's ad container after an ad loads and collapses it to GONE when loading
 * fails, so a failed ad leaves no empty space in the layout.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CreationViewAdListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        this.activity.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adLayout.setVisibility(View.VISIBLE);
    }
}
