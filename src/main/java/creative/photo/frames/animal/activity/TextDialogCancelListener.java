/*
 * Cancel button of the add-text dialog. It only dismisses, so previewText and defaultText stay
 * unchanged.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class TextDialogCancelListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    TextDialogCancelListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
