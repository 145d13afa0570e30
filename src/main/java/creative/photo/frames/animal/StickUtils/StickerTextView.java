/*
 * A text sticker. StickerView supplies the frame and its controls, and this subclass supplies a
 * centered auto-resizing text view as the content, with setters for text, typeface, color,
 * tiled-texture shader and gradient shader. The seven-argument constructor also stores the
 * editor's panels and its opacity seek bar, and setTextOpacity switches between them.
 */
package creative.photo.frames.animal.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.animal.utils.ColorCombinations;

public class StickerTextView extends StickerView {

    /**
     * The editor's panels, set by the seven-argument constructor.
     */
    public LinearLayout effectLayout;
    public LinearLayout frameLayout;
    public LinearLayout navMenuLayout;
    public LinearLayout textOpacityLayout;
    public LinearLayout shapeLayout;
    Context context2;
    SeekBar opacitySeekBar;
    AutoResizeTextView textView;

    /**
     * Leaves the panels and seek bar null, so setTextOpacity needs the seven-argument constructor.
     */
    public StickerTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Divides by the scaled density, so 48 px at a scaled density of 3.0 gives 16 sp.
     */
    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * StickerView's constructor calls this before this class's fields are assigned. textView has
     * no initializer, so the view created here is kept, and later calls return that same instance.
     */
    public View getContentView() {
        if (textView != null) {
            return textView;
        }
        textView = new AutoResizeTextView(getContext());
        textView.setGravity(Gravity.CENTER);
        // Sets 800 sp as the starting text size.
        textView.setTextSize(800.0f);
        textView.setShadowLayer(0.0f, -1.0f, 1.0f, Color.DKGRAY);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public StickerTextView(Context context, SeekBar opacityBar, LinearLayout opacityLayout, LinearLayout navMenuLayout, LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
        // super(context) runs StickerView.init first, so the content view exists before the panels
        // are stored.
        super(context);
        this.context2 = context;
        textOpacityLayout = opacityLayout;
        this.opacitySeekBar = opacityBar;
        this.navMenuLayout = navMenuLayout;
        this.shapeLayout = shapeLayout;
        this.frameLayout = frameLayout;
        this.effectLayout = effectLayout;
    }

    public void settypeface(Typeface typeface) {
        if (this.textView != null) {
            this.textView.setTypeface(typeface);
        }
    }

    /**
     * When enabled, texture position is tiled across the glyphs, and position must be a valid
     * index into AssetRegistry.patterns. Otherwise the shader is removed so the plain text color
     * shows.
     */
    public void setshader(int position, boolean enabled) {
        if (this.textView == null) {
            return;
        }
        if (enabled) {
            // Decodes the bitmap again on every enabled call. REPEAT on both axes tiles it across
            // the glyphs.
            Bitmap texture = BitmapFactory.decodeResource(getResources(), AssetRegistry.patterns.get(position).getResourceId());
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            BitmapShader bitmapShader = new BitmapShader(texture, tileMode, tileMode);
            this.textView.getPaint().setShader(bitmapShader);
            return;
        }
        this.textView.getPaint().setShader(null);
    }

    /**
     * position from 0 to 13 picks a palette. Any other position leaves the array empty,
     * LinearGradient rejects fewer than two colors, and the exception is caught with the shader
     * left unchanged. When not enabled, nothing is done.
     */
    public void setColorCombinationShaderAddText(int position, boolean enabled) {
        if (enabled) {
            int[] colors = new int[0];
            try {
                if (position == 0) {
                    colors = ColorCombinations.gradientColors0();
                } else if (position == 1) {
                    colors = ColorCombinations.gradientColors1();
                } else if (position == 2) {
                    colors = ColorCombinations.gradientColors2();
                } else if (position == 3) {
                    colors = ColorCombinations.gradientColors3();
                } else if (position == 4) {
                    colors = ColorCombinations.gradientColors4();
                } else if (position == 5) {
                    colors = ColorCombinations.gradientColors5();
                } else if (position == 6) {
                    colors = ColorCombinations.gradientColors6();
                } else if (position == 7) {
                    colors = ColorCombinations.gradientColors7();
                } else if (position == 8) {
                    colors = ColorCombinations.gradientColors8();
                } else if (position == 9) {
                    colors = ColorCombinations.gradientColors9();
                } else if (position == 10) {
                    colors = ColorCombinations.gradientColors10();
                } else if (position == 11) {
                    colors = ColorCombinations.gradientColors11();
                } else if (position == 12) {
                    colors = ColorCombinations.gradientColors12();
                } else if (position == 13) {
                    colors = ColorCombinations.gradientColors13();
                }

                // A vertical gradient spanning 150 pixels. MIRROR makes each following band run in
                // reverse, so tall text repeats the colors without a hard edge.
                LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, 150.0f, colors, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180.0f);
                gradient.setLocalMatrix(matrix);
                // The shader paints the glyphs in place of the text color until setshader with
                // enabled false clears it.
                this.textView.getPaint().setShader(gradient);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void settextcolor(int color) {
        // Color 0, which is fully transparent, is shown as black instead.
        if (color == 0) {
            this.textView.setTextColor(Color.BLACK);
        } else {
            this.textView.setTextColor(color);
        }
    }

    public String getText() {
        // Returns null, not an empty string, when no text view exists.
        return textView != null ? this.textView.getText().toString() : null;
    }

    public void settext(String text) {
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    /**
     * Leaves only the opacity panel showing by hiding the four other panels, then gives the seek
     * bar a listener bound to this sticker.
     */
    public void setTextOpacity() {
        navMenuLayout.setVisibility(View.GONE);
        shapeLayout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        effectLayout.setVisibility(View.GONE);
        textOpacityLayout.setVisibility(View.VISIBLE);

        this.opacitySeekBar.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));
    }

    /**
     * Only passes the state up to StickerView, whose version does nothing.
     */
    protected void setSelectedState(boolean selected) {
        super.setSelectedState(selected);
    }
}
