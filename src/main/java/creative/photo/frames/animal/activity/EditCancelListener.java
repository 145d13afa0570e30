/*
 * Negative button of an editor dialog: it only dismisses the dialog, leaving the edit in progress
 * as it was.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class EditCancelListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditCancelListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
