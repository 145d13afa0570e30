/*
 * Gesture callbacks for the clip-art touch listener. A double tap is reported as not handled, so
 * nothing acts on it.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ClipArtGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ClipArtTouchListener touchHandler;

    ClipArtGestureListener(ClipArtTouchListener touchListener) {
        this.touchHandler = touchListener;
    }
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

}
