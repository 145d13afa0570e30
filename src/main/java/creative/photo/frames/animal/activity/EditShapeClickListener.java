/*
 * Handles a tap on a placed shape view. It flags an image as selected, refreshes sticker state,
 * and swaps an open shape-opacity panel for the navigation menu. It then finds the ShapeItem in
 * AssetRegistry whose view id matches the tapped view and makes that item's bitmap and position
 * the activity's current selection.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

import creative.photo.frames.animal.ShapeUtils.ShapeItem;
import creative.photo.frames.animal.utils.AssetRegistry;

class EditShapeClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditShapeClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.imageSelected = true;
        this.activity.refreshStickerState();
        if (this.activity.opacityShapeLayout.getVisibility() == View.VISIBLE) {
            this.activity.opacityShapeLayout.setVisibility(View.GONE);
            this.activity.navMenuLayout.setVisibility(View.VISIBLE);
        }
        // Every item is checked without stopping early. With no match, only the earlier flag and
        // panel changes apply; with duplicate ids, the last match wins.
        for (int i = 0; i < AssetRegistry.shapeItems.size(); i++) {
            if (AssetRegistry.shapeItems.get(i).getViewId() == view.getId()) {
                int id = view.getId();
                this.activity.setSelectedSticker(id);
                ShapeItem shapeItem = AssetRegistry.shapeItems.get(i);
                this.activity.sourceBitmap = shapeItem.getBitmap();
                this.activity.selectedPosition = shapeItem.getPosition();
            }
        }
    }
}
