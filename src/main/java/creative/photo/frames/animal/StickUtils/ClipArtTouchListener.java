/*
 * Drags a clip-art view. On touch down it records the offset between the finger and the view's
 * margins, and on move it turns the finger position back into new margins. Every touch shows the
 * controls, but nothing moves while the view is frozen. onTouch always returns true, so this
 * listener consumes the whole gesture.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.city.R;

class ClipArtTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;
    final GestureDetector gestureDetector;
    ClipArtTouchListener(ClipArt clipArt2) {
        this.clipArt = clipArt2;
        this.gestureDetector = new GestureDetector(this.clipArt.context, new ClipArtGestureListener(this));
    }
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.clipArt.showControls();
        if (!this.clipArt.frozen) {

            switch (motionEvent.getAction()) {
                // Other actions are ignored. Only down events reach the gesture detector.
                case MotionEvent.ACTION_DOWN:
                    this.clipArt.clipArtLayout.invalidate();
                    this.gestureDetector.onTouchEvent(motionEvent);
                    this.clipArt.clipArtLayout.bringToFront();
                    this.clipArt.clipArtLayout.performClick();
                    // Offset between the raw touch point and the view's top-left margin. Keeping
                    // it stops the view from jumping under the finger when a move starts.
                    this.clipArt.dragOffsetX = (int) (motionEvent.getRawX() - this.clipArt.layoutParams.leftMargin);
                    this.clipArt.dragOffsetY = (int) (motionEvent.getRawY() - this.clipArt.layoutParams.topMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();
                    this.clipArt.parentLayout = (RelativeLayout) this.clipArt.getParent();
                    // Moves horizontally only while at least a third of the width stays inside the
                    // parent. For a 350-pixel view in a 1080-pixel parent, leftMargin must lie
                    // strictly between -233 and 964. Outside that range the old margin is kept,
                    // not clamped.
                    if (rawX - this.clipArt.dragOffsetX > -(this.clipArt.clipArtLayout.getWidth() * 2 / 3) && rawX - this.clipArt.dragOffsetX < this.clipArt.parentLayout.getWidth() - (this.clipArt.clipArtLayout.getWidth() / 3)) {
                        this.clipArt.layoutParams.leftMargin = rawX - this.clipArt.dragOffsetX;
                    }
                    // The same rule applies vertically, using the height.
                    if (rawY - this.clipArt.dragOffsetY > -(this.clipArt.clipArtLayout.getHeight() * 2 / 3) && rawY - this.clipArt.dragOffsetY < this.clipArt.parentLayout.getHeight() - (this.clipArt.clipArtLayout.getHeight() / 3)) {
                        this.clipArt.layoutParams.topMargin = rawY - this.clipArt.dragOffsetY;
                    }
                    // The right and bottom margins are reset from a resource value on every move.
                    this.clipArt.layoutParams.rightMargin = this.clipArt.context.getResources().getInteger(R.integer.layout_group_margin);
                    this.clipArt.layoutParams.bottomMargin = this.clipArt.context.getResources().getInteger(R.integer.layout_group_margin);
                    this.clipArt.clipArtLayout.setLayoutParams(this.clipArt.layoutParams);
                    break;
            }
        }
        return true;
    }

}
