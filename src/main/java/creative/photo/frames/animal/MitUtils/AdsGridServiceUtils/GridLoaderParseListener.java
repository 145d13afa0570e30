/*
 * Passes the grid fetch reply to AdsGridLoader.parseAdsResponse, which parses it and decides
 * whether to notify the listener.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridLoaderParseListener implements Response.Listener<String> {
    final AdsGridLoader owner;

    GridLoaderParseListener(AdsGridLoader adsGridLoader) {
        this.owner = adsGridLoader;
    }

    @Override
    public void onResponse(String response) {
        this.owner.parseAdsResponse(response);
    }
}
