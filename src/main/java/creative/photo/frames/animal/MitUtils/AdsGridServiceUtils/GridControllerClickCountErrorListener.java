/*
 * Error listener for the click-count request; it ignores every failure, so countResponse on the
 * dialog keeps its earlier value.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridControllerClickCountErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog owner;

    GridControllerClickCountErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
