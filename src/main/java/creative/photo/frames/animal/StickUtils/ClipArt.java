/*
 * A draggable clip-art sticker: a RelativeLayout that inflates its own child layout, shows a
 * drawable as the background of an inner image, and adds delete, rotate, scale and opacity
 * buttons. The eight-argument constructor gives each listener this instance, and the listeners
 * work on its package-visible fields, such as layoutParams, the drag offsets, frozen and
 * parentLayout. While frozen is true, opacity and color changes are skipped and dragging is off.
 * The panels and seek bar passed in belong to the editor screen around the sticker.
 */
package creative.photo.frames.animal.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.city.R;

public class ClipArt extends RelativeLayout {
    ImageView clipArtImage;
    RelativeLayout clipArtLayout;
    Context context;
    Drawable drawable;

    boolean frozen = false;
    public LayoutInflater inflater;
    RelativeLayout.LayoutParams layoutParams;
    int mode = 0;
    RelativeLayout parentLayout;
    float scale = 1.0f;
    float opacityLevel;
    ImageButton deleteButton;
    ImageButton rotateButton;
    ImageButton scaleButton;
    ImageButton opacityButton;
    int originX;
    int originY;
    int baseWidth;
    int baseHeight;
    int unusedU;
    int unusedV;
    int unusedQ;
    int unusedM;
    int imageIdCounter;

    SeekBar opacityBar;
    LinearLayout opacityLayout;
    LinearLayout navMenuLayout;
    LinearLayout shapeLayout;
    LinearLayout frameLayout;
    LinearLayout effectLayout;

    int dragOffsetX;
    int dragOffsetY;
    int pivotX;
    int pivotY;
    Bitmap bitmap;

    RelativeLayout unusedLayout;
    ImageView imageView;

    /**
     * Sets no child views or listeners, so the control, opacity and color methods need the
     * eight-argument constructor.
     */
    public ClipArt(Context context) {
        super(context);
    }
    public void hideControls() {
        // INVISIBLE keeps the buttons' layout space, so the view's size does not change.
        this.deleteButton.setVisibility(View.INVISIBLE);
        this.rotateButton.setVisibility(View.INVISIBLE);
        this.scaleButton.setVisibility(View.INVISIBLE);
        this.imageView.setVisibility(View.INVISIBLE);
        this.opacityButton.setVisibility(View.INVISIBLE);
    }
    public ImageView getClipArtImage() {
        return this.clipArtImage;
    }
    public float getOpacity() {
        return this.clipArtImage.getBackground().getAlpha();
    }
    /**
     * This sets the alpha of the background drawable, which holds the clip art, expected in 0–255.
     * getOpacity reads the same alpha back.
     */
    public void setOpacity(int opacity) {
        if (!this.frozen) {

            Log.e("freeze", this.frozen + "");
            this.clipArtImage.getBackground().setAlpha(opacity);
        }
    }
    public void clearBitmap() {
        // Drops the bitmap reference, then fires a long click on this view so that any long-click
        // listener set on it runs.
        this.bitmap = null;
        this.clipArtLayout.performLongClick();
    }
    public void setColor(int color) {
        if (!this.frozen) {
            // Each output channel is the grey level 0.33 × (R + G + B) plus the chosen color's
            // matching component, with alpha unchanged. For a pixel (90, 120, 150) and color (100,
            // 0, 0), grey is 0.33 × 360 = 118.8, so red becomes 218.8 and green and blue stay
            // 118.8; results above 255 are clipped.
            ColorMatrixColorFilter cm = new ColorMatrixColorFilter(new float[]{0.33f, 0.33f, 0.33f, 0.0f, Color.red(color), 0.33f, 0.33f, 0.33f, 0.0f, Color.green(color), 0.33f, 0.33f, 0.33f, 0.0f, Color.blue(color), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            this.clipArtImage.getBackground().setColorFilter(cm);
            // Keeps the applied color in the tag, which the constructor starts at 0.
            this.clipArtImage.setTag(Integer.valueOf(color));
            this.clipArtLayout.performLongClick();
        }
    }
    public void setFreeze(boolean frozen) {
        this.frozen = frozen;
    }
    public void setImageId() {
        // Each call gives the next id after the layout's own. With a layout id of 10, the first
        // call gives 11 and the next gives 12.
        this.imageIdCounter++;
        this.clipArtImage.setId(this.clipArtLayout.getId() + this.imageIdCounter);
    }
    public void setLocation() {
        // Must run once this view is attached to a RelativeLayout that has been measured, since it
        // casts the parent and reads its size.
        this.parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.clipArtLayout.getLayoutParams();
        // Picks a random margin in [0, parent size − 400) on each axis, so a 1000-pixel-high
        // parent gives a topMargin from 0 to 599. A parent smaller than 400 pixels gives a
        // negative margin.
        layoutParams2.topMargin = (int) (Math.random() * (this.parentLayout.getHeight() - 400));
        layoutParams2.leftMargin = (int) (Math.random() * (this.parentLayout.getWidth() - 400));
        this.clipArtLayout.setLayoutParams(layoutParams2);
    }
    public void showControls() {
        this.deleteButton.setVisibility(View.VISIBLE);
        this.rotateButton.setVisibility(View.VISIBLE);
        this.scaleButton.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
        this.opacityButton.setVisibility(View.VISIBLE);
    }

    public ClipArt(Context context, Drawable drawable, SeekBar opacityBar, LinearLayout opacityLayout, LinearLayout navMenuLayout, LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
        super(context);
        this.context = context;
        // clipArtLayout is this view itself, so changes the listeners make to clipArtLayout move
        // this view.
        this.clipArtLayout = this;
        this.drawable = drawable;
        this.opacityBar = opacityBar;
        this.opacityLayout = opacityLayout;
        this.navMenuLayout = navMenuLayout;
        this.shapeLayout = shapeLayout;
        this.frameLayout = frameLayout;
        this.effectLayout = effectLayout;
        this.dragOffsetX = 0;
        this.dragOffsetY = 0;
        this.pivotX = 0;
        this.pivotY = 0;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children are added to this view and the
        // findViewById calls below can reach them.
        this.inflater.inflate(R.layout.clipart, this, true);

        this.deleteButton = findViewById(R.id.del);

        this.rotateButton = findViewById(R.id.rotate);
        this.scaleButton = findViewById(R.id.sacle);
        this.opacityButton = findViewById(R.id.opacity);
        this.imageView = findViewById(R.id.image);
        // A fixed 350 × 350 pixel box. The touch listener later edits this same params object when
        // dragging.
        this.layoutParams = new RelativeLayout.LayoutParams(350, 350);
        this.clipArtLayout.setLayoutParams(this.layoutParams);
        this.clipArtImage = findViewById(R.id.clipart);
        this.clipArtImage.setBackgroundDrawable(this.drawable);
        // Tag 0 marks that no color has been applied yet. setColor replaces it with the chosen
        // color.
        this.clipArtImage.setTag(0);
        setOnTouchListener(new ClipArtTouchListener(this));
        this.scaleButton.setOnTouchListener(new ClipArtScaleTouchListener(this));
        this.rotateButton.setOnTouchListener(new ClipArtRotateTouchListener(this));
        this.deleteButton.setOnClickListener(new ClipArtDeleteClickListener(this));
        this.opacityButton.setOnClickListener(new ClipArtOpacityClickListener(this));
    }

}
