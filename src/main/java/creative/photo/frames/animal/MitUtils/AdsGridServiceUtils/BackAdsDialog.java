/*
 * Builds and shows a two-button exit prompt for a given activity. The positive button hands this
 * object to BackDialogExitListener, which finishes that activity.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Exit dialog of the home screen: Yes finishes the activity, No only closes the dialog.
 */
public class BackAdsDialog {
    /**
     * Package-private so BackDialogExitListener can reach the activity to finish.
     */
    Activity activity;

    public BackAdsDialog(Activity activity) {
        this.activity = activity;
    }

    public void showBackDialog() {
        new AlertDialog.Builder(this.activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new BackDialogExitListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
