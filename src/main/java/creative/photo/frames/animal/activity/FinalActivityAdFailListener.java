/*
 * Shows the final screen's adView when an ad loads. If loading fails it sets the view to GONE, so
 * an empty ad slot takes no space.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinalActivityAdFailListener extends AdListener {
    final FinalActivity activity;

    FinalActivityAdFailListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
