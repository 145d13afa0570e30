/*
 * Finishes the activity held by a BackAdsDialog when its positive button is pressed; the button
 * index passed in is ignored.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.content.DialogInterface;

class BackDialogExitListener implements DialogInterface.OnClickListener {
    final BackAdsDialog owner;

    BackDialogExitListener(BackAdsDialog backAdsDialog) {
        this.owner = backAdsDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.activity.finish();
    }
}
