/*
 * Resizes a clip art while its scale handle is dragged. ACTION_DOWN stores the raw touch point and
 * the current layout size on the ClipArt. Each ACTION_MOVE then sets the size to that stored base
 * plus the drag offset and reapplies the params to clipArtLayout.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Resizes the clip art by the distance the scale button is dragged, through its shared
 * layoutParams.
 */
class ClipArtScaleTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;

    ClipArtScaleTouchListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // While the clip art is frozen, every event is still consumed but nothing changes.
        if (!this.clipArt.frozen) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.clipArt.originX = (int) motionEvent.getRawX();
                    this.clipArt.originY = (int) motionEvent.getRawY();
                    this.clipArt.baseWidth = this.clipArt.layoutParams.width;
                    this.clipArt.baseHeight = this.clipArt.layoutParams.height;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Width and height follow the horizontal and vertical offsets separately. For
                    // example, a base width of 200 with the down at x 100 and a move to x 150
                    // gives 250. The offset can be negative, so dragging left or up shrinks the
                    // clip art.
                    this.clipArt.layoutParams.width = this.clipArt.baseWidth + (int) motionEvent.getRawX() - this.clipArt.originX;
                    this.clipArt.layoutParams.height = this.clipArt.baseHeight + (int) motionEvent.getRawY() - this.clipArt.originY;
                    this.clipArt.clipArtLayout.setLayoutParams(this.clipArt.layoutParams);
                    break;
            }
        }
        // Returning true, frozen or not, keeps the rest of the gesture coming to this listener.
        return true;
    }
}
