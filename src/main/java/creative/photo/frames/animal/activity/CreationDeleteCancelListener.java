/*
 * Cancel button of the creation screen's delete dialog: it only dismisses the dialog, leaving
 * files and selection untouched.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class CreationDeleteCancelListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDeleteCancelListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
