/*
 * Shows the smiley screen's adView when an ad loads. If loading fails it sets the view to GONE, so
 * the slot takes no space without an ad.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SmileyAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyAdListener(SmileyActivity activity) {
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
