/*
 * Logs the message of a failed trending-dialog request under the tag Error Grid Ads and takes no
 * other action.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridControllerLogErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog owner;

    GridControllerLogErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // If getMessage returns null, the concatenation logs the text null.
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
