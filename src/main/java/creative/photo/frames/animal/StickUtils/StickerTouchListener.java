/*
 * Handles every touch on a sticker. Events from the view tagged iv_scale drive a combined
 * scale-and-rotate gesture, and events from any other view move the sticker with the finger. Both
 * gestures store their starting state on the StickerView at ACTION_DOWN and compute from it on
 * each ACTION_MOVE, so a move without a down first uses whatever was stored last. Every change
 * ends with onStickerUpdate.
 */
package creative.photo.frames.animal.StickUtils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drags the sticker by its body. On the scale icon it scales the sticker by the finger's distance
 * from the sticker's centre and rotates it by the finger's angle around that centre.
 */
class StickerTouchListener implements View.OnTouchListener {
    final StickerView stickerView;

    StickerTouchListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        StickerView sticker = this.stickerView;
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        // The tag picks the gesture, so this one listener can be set on both the sticker body and
        // the scale icon.
        if ("iv_scale".equals(view.getTag())) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The centre is taken in screen coordinates, like the raw touch points.
                    int[] location = new int[2];
                    ((View) sticker.getParent()).getLocationOnScreen(location);
                    // getX is the left edge plus translationX within the parent, so adding the
                    // parent's screen position gives the sticker's centre on screen.
                    sticker.centerX = location[0] + sticker.getX() + sticker.getWidth() / 2.0;
                    sticker.centerY = location[1] + sticker.getY() + sticker.getHeight() / 2.0;
                    sticker.startDistance = sticker.distance(sticker.centerX, sticker.centerY, rawX, rawY);
                    sticker.startAngle = Math.toDegrees(Math.atan2(rawY - sticker.centerY, rawX - sticker.centerX));
                    // Width, height and rotation are captured once here, so every move scales and
                    // rotates from the state at the start instead of compounding.
                    sticker.initialWidth = sticker.getWidth();
                    sticker.initialHeight = sticker.getHeight();
                    sticker.initialRotation = sticker.getRotation();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The scale is relative to the start of the gesture. With startDistance 100
                    // and the finger now 150 from the centre, scale is 1.5, and a 200 by 100
                    // sticker becomes 300 by 150.
                    double scale = sticker.distance(sticker.centerX, sticker.centerY, rawX, rawY) / sticker.startDistance;
                    double angle = Math.toDegrees(Math.atan2(rawY - sticker.centerY, rawX - sticker.centerX));
                    ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                    layoutParams.width = (int) (sticker.initialWidth * scale);
                    layoutParams.height = (int) (sticker.initialHeight * scale);
                    sticker.setLayoutParams(layoutParams);
                    sticker.lastScale = (float) scale;
                    // The rotation adds the angle swept since the down. Starting at 30 degrees, a
                    // finger moving from 0 to 45 degrees around the centre gives 75. lastScale and
                    // lastRotation are kept on the sticker.
                    sticker.lastRotation = (float) (sticker.initialRotation + angle - sticker.startAngle);
                    sticker.setRotation(sticker.lastRotation);
                    sticker.onStickerUpdate();
                    break;
            }
            // The scale icon's events are always consumed here and never reach the drag code
            // below.
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sticker.touchX = rawX;
                sticker.touchY = rawY;
                // The click runs the owner's listener first, then this sticker shows its controls.
                sticker.performClick();
                sticker.setControlItemsVisible();
                break;
            case MotionEvent.ACTION_MOVE:
                // The sticker moves by the change since the previous event, and then the new point
                // is stored, so each step is incremental. For example, touchX 100 followed by rawX
                // 110 shifts the sticker 10 px right.
                sticker.setX(sticker.getX() + rawX - sticker.touchX);
                sticker.setY(sticker.getY() + rawY - sticker.touchY);
                sticker.touchX = rawX;
                sticker.touchY = rawY;
                sticker.onStickerUpdate();
                break;
        }
        // Always true, so the sticker consumes the whole drag gesture.
        return true;
    }
}
