/*
 * Dialog button handler that only dismisses the dialog it is attached to, leaving the final
 * screen's state as it was.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

class FinalActivityDismissListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalActivityDismissListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
