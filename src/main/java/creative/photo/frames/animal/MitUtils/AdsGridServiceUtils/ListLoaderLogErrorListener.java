/*
 * Logs a failed list ad fetch under the Error Grid Ads tag with a MitListAds marker, and gives the
 * callback nothing.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListLoaderLogErrorListener implements Response.ErrorListener {
    final AdsListLoader owner;

    ListLoaderLogErrorListener(AdsListLoader adsListLoader) {
        this.owner = adsListLoader;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + volleyError.getMessage());
    }
}
