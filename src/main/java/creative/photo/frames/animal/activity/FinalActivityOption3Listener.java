/*
 * Shares AssetRegistry.savedImage through the activity's shareHelper with option "3" when an image
 * is saved. The dialog is dismissed either way, so with no saved image it simply closes.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;

import creative.photo.frames.animal.utils.AssetRegistry;

class FinalActivityOption3Listener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalActivityOption3Listener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (AssetRegistry.savedImage != null) {
            activity.shareHelper.share(AssetRegistry.savedImage, "3");
        }
        dialogInterface.dismiss();
    }
}
