/*
 * Logs the message of a failed grid ad fetch under the tag Error Grid Ads. The loader's listener
 * gets no callback.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridLoaderLogErrorListener implements Response.ErrorListener {
    final AdsGridLoader owner;

    GridLoaderLogErrorListener(AdsGridLoader adsGridLoader) {
        this.owner = adsGridLoader;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
