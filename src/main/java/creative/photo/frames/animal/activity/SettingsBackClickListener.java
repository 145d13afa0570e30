package creative.photo.frames.animal.activity;

import android.view.View;

/**
 * showInterstitial runs before finish so its work happens while the activity is still active.
 */
class SettingsBackClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsBackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitial();
        activity.finish();
    }
}
