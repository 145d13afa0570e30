/*
 * Drops any error from the list loader's download-count request. The install flag was stored
 * before the request, so the count is not sent again.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListLoaderDownloadCountErrorListener implements Response.ErrorListener {
    final AdsListLoader owner;

    ListLoaderDownloadCountErrorListener(AdsListLoader adsListLoader) {
        this.owner = adsListLoader;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
