/*
 * Rotates a clip art with a drag on its rotate control. On touch-down, it takes the clip art's
 * centre in screen coordinates, the finger's angle around it and the current rotation. Each move
 * then sets the rotation to that starting rotation plus the angle turned since down. A frozen clip
 * art ignores the gesture.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Rotates the clip art about its centre by the angle the rotate button is turned around it.
 */
class ClipArtRotateTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;
    /**
     * Angle of the finger at touch-down, in degrees, measured from the pivot.
     */
    double startAngle;
    /**
     * Rotation at touch-down, so each move is relative to it and does not compound.
     */
    float startRotation;

    ClipArtRotateTouchListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When frozen the events are still consumed, so nothing else reacts to them.
        if (!this.clipArt.frozen) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The centre is taken in screen coordinates, like the raw touch points.
                    int[] location = new int[2];
                    ((View) this.clipArt.getParent()).getLocationOnScreen(location);
                    // getLeft is the laid-out position, without any translation; the integer
                    // halving drops half a pixel on odd widths.
                    this.clipArt.pivotX = location[0] + this.clipArt.getLeft() + this.clipArt.getWidth() / 2;
                    this.clipArt.pivotY = location[1] + this.clipArt.getTop() + this.clipArt.getHeight() / 2;
                    this.startAngle = angle(motionEvent);
                    this.startRotation = this.clipArt.getRotation();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With the finger starting straight right of the centre (0 degrees) and moving
                    // straight below it (90 degrees, since screen y grows downwards), 90 is added,
                    // a quarter turn clockwise.
                    this.clipArt.clipArtLayout.setRotation((float) (this.startRotation + angle(motionEvent) - this.startAngle));
                    break;
            }
        }
        // Always true, which keeps move events coming to this listener after touch-down.
        return true;
    }

    private double angle(MotionEvent motionEvent) {
        // The result lies in -180 to 180 degrees; a jump across that seam changes the value by
        // 360, which looks the same on screen.
        return Math.toDegrees(Math.atan2(motionEvent.getRawY() - this.clipArt.pivotY, motionEvent.getRawX() - this.clipArt.pivotX));
    }
}
