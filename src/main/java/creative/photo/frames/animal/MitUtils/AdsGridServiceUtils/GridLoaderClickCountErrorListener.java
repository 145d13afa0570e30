/*
 * Error listener for the grid loader's click-count request. It ignores the failure, so a lost
 * count is neither retried nor logged.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridLoaderClickCountErrorListener implements Response.ErrorListener {
    final AdsGridLoader owner;

    GridLoaderClickCountErrorListener(AdsGridLoader adsGridLoader) {
        this.owner = adsGridLoader;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
