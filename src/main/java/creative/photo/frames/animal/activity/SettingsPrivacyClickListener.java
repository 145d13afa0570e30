/*
 * Opens the privacy_url string with an ACTION_VIEW intent, but only when
 * ConnectivityReceiver.isConnected returns true. With no connection the tap does nothing and shows
 * no message.
 */
package creative.photo.frames.animal.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import creative.photo.frames.animal.utils.ConnectivityReceiver;
import creative.photo.frames.city.R;

class SettingsPrivacyClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsPrivacyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ConnectivityReceiver.isConnected()) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.privacy_url))));
        }
    }
}
