/*
 * Builds a placed photo as a frame holding the photo, an outline and three corner icons, centred
 * in a RelativeLayout parent. The photo and outline are inset by half an icon on each side, so the
 * icons straddle the corners. One touch listener serves the body and the scale icon; the delete
 * and opacity icons have their own click listeners. Gesture state and the shared editor panels are
 * package-private fields that those listeners read and write. select and deselect toggle the
 * outline and icons, which start out visible.
 */
package creative.photo.frames.animal.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.city.R;

/**
 * A photo cut to a shape, shown as the background of its content view with a border and three
 * corner icons: scale and rotate, delete, and opacity. A touch selects it and runs its click
 * listener; the body drags it.
 */
public class ShapeView extends FrameLayout {
    /**
     * Starting width and height in dp before scaling; at density 2 that is 400 px.
     */
    private static final int SHAPE_SIZE = 200;
    /**
     * Icon edge in dp; at density 2 each icon is 60 px, and the content inset is 30 px.
     */
    private static final int ICON_SIZE = 30;

    /**
     * Its background, not its image, holds the photo, which is why opacity changes act on
     * getBackground.
     */
    ImageView content;
    ImageView borderView;
    ImageView scaleView;
    ImageView deleteView;
    ImageView opacityView;

    /**
     * The seek bar and panels below are editor-wide views passed in by the caller; the opacity
     * listener switches between them.
     */
    SeekBar opacityBar;
    LinearLayout opacityLayout;
    LinearLayout navMenuLayout;
    LinearLayout shapeLayout;
    LinearLayout frameLayout;
    LinearLayout effectLayout;

    /**
     * Last raw touch point of a body drag, updated on every move.
     */
    float touchX;
    float touchY;
    /**
     * Screen centre and baselines captured on touch-down on the scale icon and reused for each
     * later move.
     */
    double centerX;
    double centerY;
    double startDistance;
    double startAngle;
    /**
     * Size and rotation at the start of a scale gesture, so each move applies to them and not to
     * the running result.
     */
    float initialWidth;
    float initialHeight;
    float initialRotation;

    public ShapeView(Context context, Bitmap bitmap, SeekBar opacityBar, LinearLayout opacityLayout, LinearLayout navMenuLayout,
                     LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
        super(context);
        this.opacityBar = opacityBar;
        this.opacityLayout = opacityLayout;
        this.navMenuLayout = navMenuLayout;
        this.shapeLayout = shapeLayout;
        this.frameLayout = frameLayout;
        this.effectLayout = effectLayout;
        // Converts the dp constants to pixels for this screen.
        float density = getResources().getDisplayMetrics().density;
        int iconSize = (int) (ICON_SIZE * density);
        // The content and border are inset by half an icon so each icon's centre sits on a corner.
        this.content = new ImageView(context);
        this.content.setBackground(new BitmapDrawable(getResources(), bitmap));
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Integer halving: an odd icon size loses half a pixel of inset.
        contentParams.setMargins(iconSize / 2, iconSize / 2, iconSize / 2, iconSize / 2);
        addView(this.content, contentParams);
        this.borderView = new ImageView(context);
        this.borderView.setImageResource(R.drawable.bordertext);
        this.borderView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Copies the content's size and margins, so the outline exactly frames the photo.
        addView(this.borderView, new LayoutParams(contentParams));
        // Icons are added last, so they draw above the photo and receive touches before the body.
        this.scaleView = addIcon(R.drawable.ic_resize_shape, iconSize, Gravity.BOTTOM | Gravity.RIGHT);
        this.deleteView = addIcon(R.drawable.ic_delete_shape, iconSize, Gravity.TOP | Gravity.RIGHT);
        this.opacityView = addIcon(R.drawable.ic_opacity_shape, iconSize, Gravity.BOTTOM | Gravity.LEFT);
        // These parameters take effect only in a RelativeLayout parent, where CENTER_IN_PARENT
        // places each new photo in the middle.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (SHAPE_SIZE * density), (int) (SHAPE_SIZE * density));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        setLayoutParams(layoutParams);
        // The same instance handles both views, telling them apart by the view passed to onTouch.
        ShapeTouchListener touchListener = new ShapeTouchListener(this);
        setOnTouchListener(touchListener);
        this.scaleView.setOnTouchListener(touchListener);
        this.deleteView.setOnClickListener(new ShapeDeleteClickListener(this));
        this.opacityView.setOnClickListener(new ShapeOpacityClickListener(this));
    }

    /**
     * Sizes the icon as a square and pins it to a corner by gravity; the top-left corner is left
     * empty.
     */
    private ImageView addIcon(int resId, int iconSize, int gravity) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.gravity = gravity;
        addView(icon, iconParams);
        return icon;
    }

    /**
     * The view whose background is the masked photo.
     */
    public ImageView getContent() {
        return this.content;
    }

    /**
     * Hides the border and icons; INVISIBLE keeps their space, so the photo does not move.
     */
    public void deselect() {
        this.borderView.setVisibility(View.INVISIBLE);
        this.scaleView.setVisibility(View.INVISIBLE);
        this.deleteView.setVisibility(View.INVISIBLE);
        this.opacityView.setVisibility(View.INVISIBLE);
    }

    /**
     * Called by the touch listener after the click on touch-down, so the touched photo ends up
     * with its controls shown.
     */
    void select() {
        this.borderView.setVisibility(View.VISIBLE);
        this.scaleView.setVisibility(View.VISIBLE);
        this.deleteView.setVisibility(View.VISIBLE);
        this.opacityView.setVisibility(View.VISIBLE);
    }
}
