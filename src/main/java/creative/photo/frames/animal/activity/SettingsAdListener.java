/*
 * Ad callbacks for the settings screen that do nothing on either load or failure, so no view
 * changes when ads arrive or fail.
 */
package creative.photo.frames.animal.activity;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
    final SettingsActivity activity;

    SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
