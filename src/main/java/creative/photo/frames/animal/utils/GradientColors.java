/*
 * Holds the text palette as plain data: a fixed list of solid colours built once when the class
 * loads, and fourteen methods that each build one gradient's colour stops on demand. The add-text
 * screen and ColorCombinations pick a gradient by the number in its method name. The stops run in
 * array order, with the first colour at the gradient's start.
 */
package creative.photo.frames.animal.utils;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * The text palette: the solid swatches and the fourteen gradients. Gradient N is the one that
 * TEXT_SHADER_POS N names, in the order of the gradient buttons of the add-text screen.
 */
public class GradientColors {

    /**
     * Arrays.asList gives a fixed-size list, where set works but add and remove throw. Because
     * getColors hands out this same object, a set by any caller changes the palette for every
     * later reader.
     */
    private static final List<Integer> colors = Arrays.asList(Color.BLACK, Color.WHITE,
            Color.parseColor("#F44336"), Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"),
            Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"), Color.parseColor("#00BCD4"),
            Color.parseColor("#009688"), Color.parseColor("#4CAF50"), Color.parseColor("#FFEB3B"),
            Color.parseColor("#FF9800"), Color.parseColor("#795548"), Color.parseColor("#9E9E9E"));

    public static List<Integer> getColors() {
        return colors;
    }

    // Rainbow.
    public static int[] getGradient0() {
        // This is the only gradient with six stops; all the others have two, so code that reads a
        // gradient's ends must not take its length to be two.
        return new int[]{Color.parseColor("#F44336"), Color.parseColor("#FF9800"), Color.parseColor("#FFEB3B"),
                Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0")};
    }

    // Yellow to orange.
    public static int[] getGradient1() {
        // Every getGradient call parses its strings again and returns a new array, so each caller
        // owns its result.
        return new int[]{Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800")};
    }

    // Red to blue.
    public static int[] getGradient2() {
        return new int[]{Color.parseColor("#F44336"), Color.parseColor("#2196F3")};
    }

    // Orange to pink.
    public static int[] getGradient3() {
        return new int[]{Color.parseColor("#FF9800"), Color.parseColor("#E91E63")};
    }

    // Teal to grey.
    public static int[] getGradient4() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#9E9E9E")};
    }

    // Cyan to blue.
    public static int[] getGradient5() {
        return new int[]{Color.parseColor("#00BCD4"), Color.parseColor("#3F51B5")};
    }

    // Yellow to green.
    public static int[] getGradient6() {
        return new int[]{Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50")};
    }

    // Light blue to green.
    public static int[] getGradient7() {
        return new int[]{Color.parseColor("#03A9F4"), Color.parseColor("#4CAF50")};
    }

    // Deep orange to blue grey.
    public static int[] getGradient8() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#607D8B")};
    }

    // Deep orange to purple.
    public static int[] getGradient9() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#9C27B0")};
    }

    // Teal to pink.
    public static int[] getGradient10() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#E91E63")};
    }

    // Purple to orange.
    public static int[] getGradient11() {
        return new int[]{Color.parseColor("#9C27B0"), Color.parseColor("#FF9800")};
    }

    // Teal to light blue.
    public static int[] getGradient12() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#03A9F4")};
    }

    // Cyan to light green.
    public static int[] getGradient13() {
        // Index 13 is the last one. ColorCombinations also stops at gradientColors13, so a
        // fifteenth gradient needs a method in both classes.
        return new int[]{Color.parseColor("#00BCD4"), Color.parseColor("#8BC34A")};
    }
}
