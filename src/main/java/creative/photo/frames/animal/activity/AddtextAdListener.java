/*
 * Shows the add-text screen's banner ad view when an ad loads. If loading fails it sets the view
 * to GONE, so the banner takes no layout space when there is no ad.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AddtextAdListener extends AdListener {
    final AddtextActivity activity;

    AddtextAdListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        this.activity.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.bannerAdView.setVisibility(View.VISIBLE);
    }
}
