/*
 * Gives the text sticker its fourteen gradients. Each gradientColorsN method returns what
 * GradientColors.getGradientN returns, so the number in the name is what links the two classes.
 * That number must be kept in step in both classes when a gradient is added or moved.
 */
package creative.photo.frames.animal.utils;

/**
 * The gradients of GradientColors under the names the text sticker uses, so that a text sticker
 * draws the gradient chosen on the add-text screen.
 */
public class ColorCombinations {

    /**
     * Each call yields a fresh array from GradientColors, so a caller may change it without
     * touching the palette or what later calls return.
     */
    public static int[] gradientColors0() {
        return GradientColors.getGradient0();
    }

    public static int[] gradientColors1() {
        return GradientColors.getGradient1();
    }

    public static int[] gradientColors2() {
        return GradientColors.getGradient2();
    }

    public static int[] gradientColors3() {
        return GradientColors.getGradient3();
    }

    public static int[] gradientColors4() {
        return GradientColors.getGradient4();
    }

    public static int[] gradientColors5() {
        return GradientColors.getGradient5();
    }

    public static int[] gradientColors6() {
        return GradientColors.getGradient6();
    }

    public static int[] gradientColors7() {
        return GradientColors.getGradient7();
    }

    public static int[] gradientColors8() {
        return GradientColors.getGradient8();
    }

    public static int[] gradientColors9() {
        return GradientColors.getGradient9();
    }

    public static int[] gradientColors10() {
        return GradientColors.getGradient10();
    }

    public static int[] gradientColors11() {
        return GradientColors.getGradient11();
    }

    public static int[] gradientColors12() {
        return GradientColors.getGradient12();
    }

    public static int[] gradientColors13() {
        return GradientColors.getGradient13();
    }
}
