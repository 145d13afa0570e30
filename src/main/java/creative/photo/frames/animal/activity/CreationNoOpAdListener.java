/*
 * Ad listener for the creation screen whose load and failure callbacks are empty, so the ad view's
 * visibility stays as it is.
 */
package creative.photo.frames.animal.activity;

import com.google.android.gms.ads.AdListener;

class CreationNoOpAdListener extends AdListener {
    final CreationActivity activity;

    CreationNoOpAdListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
