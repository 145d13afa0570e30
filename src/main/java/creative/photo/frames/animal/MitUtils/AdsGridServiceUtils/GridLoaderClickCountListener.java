/*
 * Stores the body returned by the grid loader's click-count request in the loader's countResponse,
 * replacing any earlier value.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridLoaderClickCountListener implements Response.Listener<String> {
    final AdsGridLoader owner;

    GridLoaderClickCountListener(AdsGridLoader adsGridLoader) {
        this.owner = adsGridLoader;
    }

    @Override
    public void onResponse(String response) {
        this.owner.countResponse = response;
    }
}
