/*
 * Deletes a placed photo: it purges its records from AssetRegistry.shapeItems by matching view id,
 * then detaches the ShapeView from its parent.
 */
package creative.photo.frames.animal.ShapeUtils;

import android.view.View;
import android.view.ViewGroup;

import creative.photo.frames.animal.utils.AssetRegistry;

/**
 * Removes the photo from the editor and its entry from AssetRegistry.shapeItems, so it no longer
 * counts towards the photo limit.
 */
class ShapeDeleteClickListener implements View.OnClickListener {
    final ShapeView shapeView;

    ShapeDeleteClickListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public void onClick(View view) {
        // Walks backwards so that removing index i does not shift the entries still to be checked;
        // every matching entry is removed, duplicates included.
        for (int i = AssetRegistry.shapeItems.size() - 1; i >= 0; i--) {
            // Matching relies on each ShapeItem's viewId having been set to this ShapeView's id.
            if (AssetRegistry.shapeItems.get(i).getViewId() == this.shapeView.getId()) {
                AssetRegistry.shapeItems.remove(i);
            }
        }
        ((ViewGroup) this.shapeView.getParent()).removeView(this.shapeView);
    }
}
