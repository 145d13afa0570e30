/*
 * Cancel button of the viewer's delete dialog: it only dismisses the dialog, so the current file
 * stays and the pager is unchanged.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class CreationViewCancelListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationViewCancelListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
