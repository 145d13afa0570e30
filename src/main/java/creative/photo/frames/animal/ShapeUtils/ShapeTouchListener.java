/*
 * Handles touches on both a photo's body and its scale icon, using one listener for both. On the
 * icon, the finger's distance and angle from the photo's centre are recorded on down. Each move
 * then rescales the layout size by the change in distance and rotates by the change in angle,
 * relative to the values saved on down. On the body, down selects the photo and each move shifts
 * it by the finger's travel since the last event. All in-progress values live in fields of the
 * ShapeView.
 */
package creative.photo.frames.animal.ShapeUtils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drags the photo by its body. On the scale icon it scales the photo by the finger's distance from
 * the photo's centre and rotates it by the finger's angle around that centre.
 */
class ShapeTouchListener implements View.OnTouchListener {
    final ShapeView shapeView;

    ShapeTouchListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ShapeView shape = this.shapeView;
        // Raw coordinates are screen-based and do not turn or shrink with the view, so they stay
        // stable while the view itself rotates and scales.
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        // This branch returns true for every action, so events on the icon never reach the drag
        // code below.
        if (view == shape.scaleView) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The centre is taken in screen coordinates, like the raw touch points.
                    int[] location = new int[2];
                    ((View) shape.getParent()).getLocationOnScreen(location);
                    // getX includes earlier drag translation, so the centre follows a moved photo:
                    // with the parent at screen x 0, X 50 and width 400, centerX is 250.
                    shape.centerX = location[0] + shape.getX() + shape.getWidth() / 2.0;
                    shape.centerY = location[1] + shape.getY() + shape.getHeight() / 2.0;
                    // Distance and angle at touch-down are the baselines; each move is measured
                    // against them, not against the previous move.
                    shape.startDistance = Math.hypot(rawX - shape.centerX, rawY - shape.centerY);
                    shape.startAngle = Math.toDegrees(Math.atan2(rawY - shape.centerY, rawX - shape.centerX));
                    // Sizes and rotation are saved so that each move scales the state at
                    // touch-down and changes do not compound.
                    shape.initialWidth = shape.getWidth();
                    shape.initialHeight = shape.getHeight();
                    shape.initialRotation = shape.getRotation();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With startDistance 100 and the finger now 150 from the centre, scale is 1.5,
                    // so a 400 px width becomes 600.
                    double scale = Math.hypot(rawX - shape.centerX, rawY - shape.centerY) / shape.startDistance;
                    // Screen y grows downwards, so a positive angle change turns clockwise, the
                    // same sense as View rotation; going from 0 to 30 degrees adds 30.
                    double angle = Math.toDegrees(Math.atan2(rawY - shape.centerY, rawX - shape.centerX));
                    ViewGroup.LayoutParams layoutParams = shape.getLayoutParams();
                    // The cast truncates, so sizes can drift down by under a pixel per move.
                    layoutParams.width = (int) (shape.initialWidth * scale);
                    layoutParams.height = (int) (shape.initialHeight * scale);
                    shape.setLayoutParams(layoutParams);
                    shape.setRotation((float) (shape.initialRotation + angle - shape.startAngle));
                    break;
            }
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved so the first move measures from the touch-down point.
                shape.touchX = rawX;
                shape.touchY = rawY;
                // The click lets the editor select this photo, which first deselects every photo,
                // so this one shows its controls afterwards.
                shape.performClick();
                shape.select();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds only the travel since the previous event: from 100 to 110 raw x
                // moves the photo 10 px right.
                shape.setX(shape.getX() + rawX - shape.touchX);
                shape.setY(shape.getY() + rawY - shape.touchY);
                shape.touchX = rawX;
                shape.touchY = rawY;
                break;
        }
        // Returning true claims the gesture, which is what makes the later move events arrive at
        // this listener.
        return true;
    }
}
