/*
 * OK button of the locked-frame dialog. It reaches EditActivity through the item listener's
 * adapter, asks it to show the rewarded ad, then dismisses the dialog.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class UnlockDialogOkListener implements DialogInterface.OnClickListener {
    final FrameItemClickListener itemListener;

    UnlockDialogOkListener(FrameItemClickListener frameItemClickListener) {
        this.itemListener = frameItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        itemListener.adapter.activity.showRewardedAd();
        dialogInterface.dismiss();
    }
}
