/*
 * Shows the final screen's interstitial through showInterstitialAd as soon as an ad loads. A load
 * failure is ignored.
 */
package creative.photo.frames.animal.activity;

import com.google.android.gms.ads.AdListener;

class FinalActivityAdLoadListener extends AdListener {
    final FinalActivity activity;

    FinalActivityAdLoadListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
