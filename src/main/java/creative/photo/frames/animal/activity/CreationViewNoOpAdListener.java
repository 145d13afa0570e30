/*
 * Ad listener for the viewer screen whose callbacks are empty, so neither a successful load nor a
 * failure changes any view.
 */
package creative.photo.frames.animal.activity;

import com.google.android.gms.ads.AdListener;

class CreationViewNoOpAdListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewNoOpAdListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
