/*
 * A sticker frame: a FrameLayout whose subclass supplies the content view, with a border and
 * scale, delete and opacity icons laid over it at the corners. Every constructor calls init, which
 * builds this layout. One shared touch listener handles both the whole frame and the scale icon,
 * and the float and double fields hold that listener's touch, angle and size state. The delete and
 * opacity icons get click listeners that receive this view.
 */
package creative.photo.frames.animal.StickUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import creative.photo.frames.city.R;

public abstract class StickerView extends FrameLayout
{
    /**
     * Default frame side and icon side in dp, converted through dpToPx.
     */
    private static final int FRAME_SIZE = 100;
    private static final int ICON_SIZE = 30;

    public static final String TAG = "com.stickerView";
    private ImageView borderView;
    private ImageView scaleView;
    private ImageView deleteView;
    private ImageView opacityView;
    float touchX = -1.0f;
    float touchY = -1.0f;
    double centerX;
    double centerY;
    float prevX = -1.0f;
    float prevY = -1.0f;
    double startAngle = -1.0;
    double startDistance = -1.0;
    float initialWidth = -1.0f;
    float initialHeight = -1.0f;
    float initialRotation = -1.0f;
    float initialScale = -1.0f;
    float lastRotation = -1.0f;
    float lastScale = -1.0f;
    Context context;

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init attaches it.
     */
    private OnTouchListener touchListener = new StickerTouchListener(this);

    /**
     * Only this constructor stores context in the field. The other two leave it null.
     */
    public StickerView(Context context)
    {
        super(context);
        init(context);
        this.context = context;
    }

    public StickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    static int dpToPx(float dp, Context context)
    {
        // densityDpi / 160 gives the density factor, so 30 dp at 480 dpi becomes 3 × 30 = 90 px,
        // with any fraction truncated.
        float f = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (f / 160.0f * dp);
    }

    /**
     * Runs inside the constructor, so getContentView is called before any subclass constructor
     * body sets its fields.
     */
    private void init(Context context)
    {
        try
        {
            int offset;
            FrameLayout.LayoutParams layoutParams1, layoutParams2, layoutParams_border, layoutParams3, layoutParams4, layoutParams5;
            this.borderView = new ImageView(context);
            this.borderView.setImageResource(R.drawable.bordertext);
            this.scaleView = new ImageView(context);
            this.deleteView = new ImageView(context);
            this.opacityView = new ImageView(context);
            this.scaleView.setImageResource(R.drawable.ic_resize_shape);
            this.deleteView.setImageResource(R.drawable.ic_delete_shape);
            this.opacityView.setImageResource(R.drawable.ic_opacity_shape);
            setTag("DraggableViewGroup");
            this.borderView.setTag("iv_border");
            this.scaleView.setTag("iv_scale");
            this.deleteView.setTag("iv_delete");
            this.opacityView.setTag("iv_opacity");
            // Half an icon. The content and border are inset by this much, so each corner icon is
            // centered on a corner of the border.
            offset = dpToPx(ICON_SIZE, getContext()) / 2;
            // The frame defaults to 100 × 100 dp, centered in its parent.
            layoutParams1 = new FrameLayout.LayoutParams(dpToPx(FRAME_SIZE, getContext()), dpToPx(FRAME_SIZE, getContext()));
            layoutParams1.gravity = Gravity.CENTER;
            layoutParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams2.setMargins(offset, offset, offset, offset);
            layoutParams_border = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams_border.setMargins(offset, offset, offset, offset);
            layoutParams3 = new FrameLayout.LayoutParams(dpToPx(ICON_SIZE, getContext()), dpToPx(ICON_SIZE, getContext()));
            layoutParams3.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams4 = new FrameLayout.LayoutParams(dpToPx(ICON_SIZE, getContext()), dpToPx(ICON_SIZE, getContext()));
            layoutParams4.gravity = Gravity.TOP | Gravity.RIGHT;
            layoutParams5 = new FrameLayout.LayoutParams(dpToPx(ICON_SIZE, getContext()), dpToPx(ICON_SIZE, getContext()));
            layoutParams5.gravity = Gravity.BOTTOM | Gravity.LEFT;
            setLayoutParams(layoutParams1);
            // FrameLayout draws children in the order they are added, so the icons lie above the
            // border and the border above the content.
            addView(getContentView(), layoutParams2);
            addView(this.borderView, layoutParams_border);
            addView(this.scaleView, layoutParams3);
            addView(this.deleteView, layoutParams4);
            addView(this.opacityView, layoutParams5);
            // The listener receives either the frame or the scale icon as its view.
            setOnTouchListener(this.touchListener);
            this.scaleView.setOnTouchListener(this.touchListener);
            this.deleteView.setOnClickListener(new StickerDeleteClickListener(this));
            opacityView.setOnClickListener(new StickerOpacityClickListener(this));
        }
        catch (Exception e)
        {
            // Any exception is printed and swallowed, leaving only the views created up to that
            // point.
            e.printStackTrace();
        }
    }

    public boolean isFlipped()
    {
        // True only when the content's Y rotation is exactly -180 degrees; 180 does not count.
        return getContentView().getRotationY() == -180.0f;
    }

    protected abstract View getContentView();

    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    final double distance(double xa, double ya, double xb, double yb)
    {
        // Euclidean distance, so (0, 0) to (3, 4) gives 5.
        return Math.sqrt(Math.pow(xb - xa, 2.0D) + Math.pow(yb - ya, 2.0D));
    }

    private float[] toParentCoords(float x, float y)
    {
        // Subtracts the parent's position, so x 300 with the parent at x 100 becomes 200. The
        // parent must be a View.
        return new float[] { x - ((View)getParent()).getX(), y - ((View)getParent()).getY() };
    }

    public void setControlItemsHidden()
    {
        // INVISIBLE rather than GONE, so hiding the controls leaves the frame's layout unchanged.
        this.borderView.setVisibility(View.INVISIBLE);
        this.scaleView.setVisibility(View.INVISIBLE);
        this.deleteView.setVisibility(View.INVISIBLE);
        this.opacityView.setVisibility(View.INVISIBLE);
    }

    public void setControlItemsVisible()
    {
        this.borderView.setVisibility(View.VISIBLE);
        this.scaleView.setVisibility(View.VISIBLE);
        this.deleteView.setVisibility(View.VISIBLE);
        this.opacityView.setVisibility(View.VISIBLE);
    }

    /**
     * Each subclass defines how its opacity is edited.
     */
    abstract void setTextOpacity();

    protected void onStickerUpdate() {
    }

    protected void setSelectedState(boolean selected) {
    }
}
