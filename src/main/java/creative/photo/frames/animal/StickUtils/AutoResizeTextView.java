/*
 * Fits text into the view by choosing the largest pixel size up to a chosen maximum. maxTextSize
 * is always held in pixels, either taken from the starting paint size or converted from sp in
 * setTextSize. Any change to the text or the view's size reruns a binary search that tries sizes
 * through a SizeFitChecker given this view. The package-private fields such as widthLimit and
 * textPaint are refreshed before each search so the checker measures with current values.
 */
package creative.photo.frames.animal.StickUtils;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text size is the largest one, up to the size set, at which the text still fits
 * the view. The size is worked out again whenever the text or the view's size changes.
 */
public class AutoResizeTextView extends TextView {
    /**
     * A copy of the view's paint, reset from getPaint before every search.
     */
    TextPaint textPaint;
    RectF textRect = new RectF();
    /**
     * Usable text width, set before each search.
     */
    int widthLimit;
    /**
     * Line spacing factors: multiplier 1 and addition 0 mean normal spacing.
     */
    float spacingMult = 1.0f;
    float spacingAdd = 0.0f;
    private float maxTextSize;
    private SizeFitChecker sizeFitChecker;

    public AutoResizeTextView(Context context) {
        super(context);
        this.textPaint = new TextPaint(getPaint());
        // getTextSize returns pixels, so the default maximum is already in the same unit that
        // setTextSize converts to.
        this.maxTextSize = getTextSize();
        // Set last, so calls made while TextView's constructor runs find it null and return early.
        this.sizeFitChecker = new TextSizeFitChecker(this);
    }

    /**
     * The size, in sp, is kept as the upper limit of the fitted size.
     */
    @Override
    public void setTextSize(float size) {
        // Stores the maximum, for example 20 sp at density 2 becoming 40 px, then refits the text.
        this.maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        adjustTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width or height can raise or lower the size that fits.
        adjustTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjustTextSize();
    }

    /**
     * Searches by halves for the largest size from 1 px to maxTextSize that fits. Nothing is done
     * before the view has a size, which also covers calls made while TextView is being built.
     */
    private void adjustTextSize() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (this.sizeFitChecker == null || width <= 0 || height <= 0) {
            return;
        }
        this.widthLimit = width;
        this.textPaint.set(getPaint());
        RectF availableSpace = new RectF(0.0f, 0.0f, width, height);
        int low = 1;
        // If the maximum is below 1 px, high is 0, the loop is skipped, and the size becomes 1 px.
        int high = (int) this.maxTextSize;
        // Falls back to 1 px when even the smallest size does not fit.
        int best = low;
        while (low <= high) {
            // Unsigned shift halves the sum without risking a negative value from overflow.
            int mid = (low + high) >>> 1;
            // A negative result means the size fits: with max 40 and 27 the largest fit, mids 20,
            // 30, 25, 27 and 28 end with best 27.
            if (this.sizeFitChecker.checkFit(mid, availableSpace) < 0) {
                best = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // The two-argument super call with px sets the result directly; going through the
        // one-argument override would treat the value as sp and overwrite maxTextSize.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, best);
    }
}
