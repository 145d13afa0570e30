/*
 * OK button of the no-video dialog built by FrameItemClickListener. It only dismisses, so
 * lockFlags and the stored frameUnlockIndex stay as they were.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class NoVideoDialogListener implements DialogInterface.OnClickListener {
    final FrameItemClickListener itemListener;

    NoVideoDialogListener(FrameItemClickListener frameItemClickListener) {
        this.itemListener = frameItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
