/*
 * Ignores any failure of the grid loader's download-count request. The install flag was already
 * stored before the request, so the count is not resent.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridLoaderDownloadCountErrorListener implements Response.ErrorListener {
    final AdsGridLoader owner;

    GridLoaderDownloadCountErrorListener(AdsGridLoader adsGridLoader) {
        this.owner = adsGridLoader;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
