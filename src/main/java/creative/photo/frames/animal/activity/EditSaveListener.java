/*
 * Confirms saving an edit. It clears the shape, sticker and clip-art selections, composes the edit
 * and sticker layouts into one image, stores it in AssetRegistry.finalImage and opens the final
 * screen.
 */
package creative.photo.frames.animal.activity;

import android.content.DialogInterface;
import android.content.Intent;

import creative.photo.frames.animal.utils.AssetRegistry;

class EditSaveListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditSaveListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Selection is cleared before the layouts are composed, so the composed image reflects the
        // deselected state.
        this.activity.deselectShapes();
        this.activity.hideStickerControls();
        this.activity.deselectClipArts();
        AssetRegistry.finalImage = AssetRegistry.composeImage(this.activity.editLayout, this.activity.stickerLayout);
        this.activity.startActivity(new Intent(this.activity, FinalActivity.class));
        dialogInterface.dismiss();
    }
}
