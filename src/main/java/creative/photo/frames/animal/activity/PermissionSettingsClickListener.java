/*
 * Sends the user to the system's app-details screen for this package, where a permission that was
 * refused can be granted by hand.
 */
package creative.photo.frames.animal.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The snackbar's SETTING action: opens this app's page in the system settings.
 */
class PermissionSettingsClickListener implements View.OnClickListener {
    final RuntimePermissionsActivity activity;

    PermissionSettingsClickListener(RuntimePermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming the app. Building it
        // from getPackageName keeps it correct for whatever package the app is built as.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
