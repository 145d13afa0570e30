/*
 * Detaches its clip art from the parent view group when the delete control is clicked; the clip
 * art must still be attached at that moment.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Removes the clip art from its parent layout.
 */
class ClipArtDeleteClickListener implements View.OnClickListener {
    final ClipArt clipArt;

    ClipArtDeleteClickListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) this.clipArt.getParent()).removeView(this.clipArt);
    }
}
