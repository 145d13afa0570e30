/*
 * Measures text at a candidate size and returns -1 when the measured box fits the given space, 1
 * when it does not. Each call works directly on the view's textPaint and textRect, so it changes
 * the paint's size and overwrites the rectangle.
 */
package creative.photo.frames.animal.StickUtils;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;

class TextSizeFitChecker implements SizeFitChecker
{
    final AutoResizeTextView view;

    TextSizeFitChecker(AutoResizeTextView v)
    {
        this.view = v;
    }

    @TargetApi(16)
    public int checkFit(int size, RectF availableSpace)
    {
        StaticLayout layout;
        int i;
        this.view.textPaint.setTextSize(size);
        String text = this.view.getText().toString();
        // On a single line, height is the font spacing and width is the whole text's width, with
        // no wrapping.
        boolean singleline = this.view.getMaxLines() == 1;
        if (singleline)
        {
            this.view.textRect.bottom = this.view.textPaint.getFontSpacing();
            this.view.textRect.right = this.view.textPaint.measureText(text);
        }
        else
        {
            // Wraps at widthLimit. Going over maxLines returns 1 at once (three lines with
            // maxLines 2, for example); a maxLines of -1 means no limit.
            layout = new StaticLayout(text, this.view.textPaint, this.view.widthLimit, Layout.Alignment.ALIGN_NORMAL, this.view.spacingMult, this.view.spacingAdd, true);
            if (this.view.getMaxLines() != -1 && layout.getLineCount() > this.view.getMaxLines())
            {
                return 1;
            }
            this.view.textRect.bottom = layout.getHeight();
            i = -1;
            // Width is the widest line, truncated to an int.
            for (int w = 0; w < layout.getLineCount(); w++)
            {
                if (i < layout.getLineWidth(w))
                {
                    i = (int)layout.getLineWidth(w);
                }
            }
            this.view.textRect.right = i;
        }
        this.view.textRect.offsetTo(0.0f, 0.0f);
        // contains also checks left and top, so the box at the origin fits only when
        // availableSpace starts at or before 0 on both axes.
        return availableSpace.contains(this.view.textRect) ? -1 : 1;
    }
}
