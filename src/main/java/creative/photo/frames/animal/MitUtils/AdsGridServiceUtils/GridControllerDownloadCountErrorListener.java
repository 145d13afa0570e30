/*
 * Error listener for the download-count request. A failed report leaves the dialog's countResponse
 * unchanged and nothing is retried.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridControllerDownloadCountErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog owner;

    GridControllerDownloadCountErrorListener(TrendingAdsDialog owner) {
        this.owner = owner;
    }

    /**
     * Failures of the request this listener is attached to are dropped without logging.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
