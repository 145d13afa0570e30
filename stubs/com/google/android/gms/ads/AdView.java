// Stand-in for Google Mobile Ads' AdView (the ad service is not served here): an empty banner
// view, inflated from layouts, that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Listener is dropped; the real AdView calls it.
     */
    public void setAdListener(AdListener adListener) {
    }
}
