/*
 * Toggles the creation screen's ad container to match the ad's load result: visible after a
 * successful load, gone after a failure.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener {
    final CreationActivity activity;

    CreationAdListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // GONE rather than INVISIBLE, so a failed ad slot takes no layout space.
        this.activity.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adLayout.setVisibility(View.VISIBLE);
    }
}
