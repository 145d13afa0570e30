/*
 * Confirm button of the viewer's delete dialog: it asks the activity to delete the item currently
 * shown, then dismisses the dialog.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class CreationViewDeleteListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationViewDeleteListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.deleteCurrentItem();
        dialogInterface.dismiss();
    }
}
