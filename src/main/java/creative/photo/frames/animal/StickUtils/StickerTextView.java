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
     * This leaves the seek bar and panels unset, so setTextOpacity needs the seven-argument
     * constructor to have run.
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
     * Converts px to sp. For example, 48 px at a scaledDensity of 3 gives 16 sp.
     */
    public static float pxToSp(Context context, float f) {
        return f / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * This is called from StickerView's constructor before this class's fields are set up.
     * textView must keep no field initializer, or it would be reset to null after super() returns.
     */
    public View getContentView() {
        if (textView != null) {
            return textView;
        }
        textView = new AutoResizeTextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(800.0f);
        textView.setShadowLayer(0.0f, -1.0f, 1.0f, Color.DKGRAY);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public StickerTextView(Context context, SeekBar opacityBar, LinearLayout opacityLayout, LinearLayout navMenuLayout, LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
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
     * When z is true, texture i is tiled across the glyphs, and i must be a valid index into
     * AssetRegistry.patterns. When z is false, the shader is removed so the plain text color
     * shows.
     */
    public void setshader(int i, boolean z) {
        if (this.textView == null) {
            return;
        }
        if (z) {
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), AssetRegistry.patterns.get(i).getResourceId());
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            BitmapShader bitmapShader = new BitmapShader(decodeResource, tileMode, tileMode);
            this.textView.getPaint().setShader(bitmapShader);
            return;
        }
        this.textView.getPaint().setShader(null);
    }

    /**
     * i from 0 to 13 picks a palette. Any other i leaves the array empty, LinearGradient rejects
     * fewer than two colors, and the exception is caught with the shader left unchanged. A false z
     * does nothing.
     */
    public void setColorCombinationShaderAddText(int i, boolean z) {
        if (z) {
            int[] iArr = new int[0];
            try {
                if (i == 0) {
                    iArr = ColorCombinations.gradientColors0();
                } else if (i == 1) {
                    iArr = ColorCombinations.gradientColors1();
                } else if (i == 2) {
                    iArr = ColorCombinations.gradientColors2();
                } else if (i == 3) {
                    iArr = ColorCombinations.gradientColors3();
                } else if (i == 4) {
                    iArr = ColorCombinations.gradientColors4();
                } else if (i == 5) {
                    iArr = ColorCombinations.gradientColors5();
                } else if (i == 6) {
                    iArr = ColorCombinations.gradientColors6();
                } else if (i == 7) {
                    iArr = ColorCombinations.gradientColors7();
                } else if (i == 8) {
                    iArr = ColorCombinations.gradientColors8();
                } else if (i == 9) {
                    iArr = ColorCombinations.gradientColors9();
                } else if (i == 10) {
                    iArr = ColorCombinations.gradientColors10();
                } else if (i == 11) {
                    iArr = ColorCombinations.gradientColors11();
                } else if (i == 12) {
                    iArr = ColorCombinations.gradientColors12();
                } else if (i == 13) {
                    iArr = ColorCombinations.gradientColors13();
                }

                // The gradient runs vertically over 150 px and mirrors beyond that, so taller text
                // cycles back and forth through the colors.
                LinearGradient createLinearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, 150.0f, iArr, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180.0f);
                createLinearGradient.setLocalMatrix(matrix);
                this.textView.getPaint().setShader(createLinearGradient);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 0 is mapped to opaque black (0xFF000000). Used directly, 0 would make the text fully
     * transparent.
     */
    public void settextcolor(int i) {
        if (i == 0) {
            this.textView.setTextColor(Color.BLACK);
        } else {
            this.textView.setTextColor(i);
        }
    }

    /**
     * Returns null before the text view exists.
     */
    public String getText() {
        return textView != null ? this.textView.getText().toString() : null;
    }

    public void settext(String str) {
        if (this.textView != null) {
            this.textView.setText(str);
        }
    }

    /**
     * Shows only the opacity panel and installs a new seek-bar listener on every call.
     */
    public void setTextOpacity() {
        navMenuLayout.setVisibility(View.GONE);
        shapeLayout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        effectLayout.setVisibility(View.GONE);
        textOpacityLayout.setVisibility(View.VISIBLE);

        this.opacitySeekBar.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));
    }

    protected void setSelectedState(boolean z) {
        super.setSelectedState(z);
    }
}
