// Stand-in for the photo-effect library's EffectFragment (the library is not served here): a
// small working replacement whose 33 effects are colour-matrix looks.
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class EffectFragment {

    /**
     * The effects' colour matrices, index 0 being no effect; null until a() prepares them.
     */
    public static ColorMatrix[] d;

    /**
     * Prepares the 34 effects (0 = none, 1..33 = looks).
     */
    public static void a() {
        ColorMatrix[] effects = new ColorMatrix[34];
        effects[0] = new ColorMatrix();
        effects[1] = saturation(0f);
        effects[2] = tint(saturation(0f), 1.07f, 0.74f, 0.43f);
        effects[3] = new ColorMatrix(new float[] {
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0});
        effects[4] = saturation(1.8f);
        effects[5] = saturation(0.4f);
        effects[6] = tint(new ColorMatrix(), 1.15f, 1.0f, 0.8f);
        effects[7] = tint(new ColorMatrix(), 0.8f, 0.95f, 1.2f);
        effects[8] = brightness(40);
        effects[9] = brightness(-40);
        effects[10] = contrast(1.5f);
        effects[11] = contrast(0.6f);
        // Twelve rotations of the colours around the grey axis.
        for (int i = 0; i < 12; i++) {
            effects[12 + i] = hue(30 * (i + 1) - 15);
        }
        effects[24] = channels(1, 2, 0);
        effects[25] = channels(2, 0, 1);
        effects[26] = channels(2, 1, 0);
        effects[27] = tint(saturation(0f), 0.6f, 1.1f, 0.6f);
        effects[28] = tint(saturation(0f), 0.6f, 0.8f, 1.2f);
        effects[29] = tint(saturation(0f), 1.2f, 0.6f, 0.7f);
        effects[30] = tint(saturation(1.4f), 1.1f, 1.0f, 0.7f);
        effects[31] = tint(contrast(1.3f), 0.9f, 1.0f, 1.15f);
        effects[32] = tint(brightness(25), 1.0f, 0.85f, 1.1f);
        effects[33] = tint(saturation(0.2f), 1.1f, 0.95f, 0.75f);
        d = effects;
    }

    /**
     * Applies effect position to the mutable bitmap's pixels in place; 0 leaves it as it is.
     */
    public static void a(int position, Bitmap bitmap) {
        if (position <= 0 || position >= d.length) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = apply(d[position], pixels[i]);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Returns colour c (ARGB) after matrix effect; alpha is kept.
     */
    static int apply(ColorMatrix effect, int c) {
        float[] m = effect.getArray();
        int a = c >>> 24;
        int r = (c >> 16) & 0xff;
        int g = (c >> 8) & 0xff;
        int b = c & 0xff;
        int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
        int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
        int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        return (a << 24) | (nr << 16) | (ng << 8) | nb;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    private static ColorMatrix saturation(float s) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(s);
        return m;
    }

    private static ColorMatrix tint(ColorMatrix m, float r, float g, float b) {
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(r, g, b, 1f);
        m.postConcat(scale);
        return m;
    }

    private static ColorMatrix brightness(float v) {
        return new ColorMatrix(new float[] {
                1, 0, 0, 0, v,
                0, 1, 0, 0, v,
                0, 0, 1, 0, v,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix contrast(float c) {
        float t = 128 * (1 - c);
        return new ColorMatrix(new float[] {
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix hue(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrix(new float[] {
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix channels(int red, int green, int blue) {
        float[] m = new float[20];
        m[red] = 1;
        m[5 + green] = 1;
        m[10 + blue] = 1;
        m[18] = 1;
        return new ColorMatrix(m);
    }
}
