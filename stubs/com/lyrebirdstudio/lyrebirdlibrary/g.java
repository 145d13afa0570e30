// Stand-in for the photo-effect library's effect list (the library is not served here).
package com.lyrebirdstudio.lyrebirdlibrary;

public class g {

    /**
     * One entry per effect: the colour a sample orange takes under it, shown as its swatch.
     */
    public static int[] a = swatches();

    private static int[] swatches() {
        if (EffectFragment.d == null) {
            EffectFragment.a();
        }
        int[] colours = new int[EffectFragment.d.length];
        for (int i = 0; i < colours.length; i++) {
            colours[i] = EffectFragment.apply(EffectFragment.d[i], 0xFFD9823B);
        }
        return colours;
    }
}
