/*
 * On tap, clears the image selection and swaps the open opacity panel back to the navigation menu.
 * It then calls deselectShapes.
 */
package creative.photo.frames.animal.activity;

import android.view.View;

class EditOverlayHideListener implements View.OnClickListener {
    final EditActivity activity;

    EditOverlayHideListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared first, so ShapeClickListener refuses shape changes with a toast until an image
        // is selected again.
        activity.imageSelected = false;
        if (activity.opacityShapeLayout.getVisibility() == View.VISIBLE) {
            activity.opacityShapeLayout.setVisibility(View.GONE);
            activity.navMenuLayout.setVisibility(View.VISIBLE);
        }
        activity.deselectShapes();
    }
}
