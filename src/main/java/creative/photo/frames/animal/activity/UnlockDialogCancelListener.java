/*
 * Cancel button of the locked-frame dialog. It only dismisses, so the frame stays locked and no ad
 * is requested.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class UnlockDialogCancelListener implements DialogInterface.OnClickListener {
    final FrameItemClickListener itemListener;

    UnlockDialogCancelListener(FrameItemClickListener frameItemClickListener) {
        this.itemListener = frameItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
