/*
 * A RelativeLayout that reuses its width constraint as its height constraint. For example, an
 * exact 300px width also yields a 300px height. The three constructors allow creation from code
 * and from XML.
 */
package creative.photo.frames.animal.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Use the width spec for both dimensions so the layout stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
