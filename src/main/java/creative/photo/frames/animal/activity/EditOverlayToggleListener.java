/*
 * Same behaviour as the hide listener: clears imageSelected, closes an open opacity panel in
 * favour of the navigation menu, then calls deselectShapes.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

class EditOverlayToggleListener implements View.OnClickListener {
    final EditActivity activity;

    EditOverlayToggleListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageSelected = false;
        // Only a visible panel is swapped, so the menu is not forced visible when the panel was
        // already closed.
        if (activity.opacityShapeLayout.getVisibility() == View.VISIBLE) {
            activity.opacityShapeLayout.setVisibility(View.GONE);
            activity.navMenuLayout.setVisibility(View.VISIBLE);
        }
        activity.deselectShapes();
    }
}
