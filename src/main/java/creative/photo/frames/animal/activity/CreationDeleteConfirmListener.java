/*
 * Confirm button of the creation screen's delete dialog: it asks the activity to delete the
 * selected creations, then dismisses the dialog.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class CreationDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDeleteConfirmListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteSelectedCreations();
        dialogInterface.dismiss();
    }
}
