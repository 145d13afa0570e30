/*
 * Calls the edit activity's showInterstitial as soon as an ad loads. A failed load is ignored, so
 * nothing is shown in that case.
 */
package creative.photo.frames.animal.activity;

import com.google.android.gms.ads.AdListener;

class EditAdListener extends AdListener {
    final EditActivity activity;

    EditAdListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
