package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridControllerQuietErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog owner;

    GridControllerQuietErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
