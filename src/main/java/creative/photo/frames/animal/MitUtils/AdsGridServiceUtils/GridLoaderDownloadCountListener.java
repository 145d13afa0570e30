/*
 * Keeps the download-count reply body in the grid loader's countResponse, where a later
 * click-count reply can overwrite it.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridLoaderDownloadCountListener implements Response.Listener<String> {
    final AdsGridLoader owner;

    GridLoaderDownloadCountListener(AdsGridLoader adsGridLoader) {
        this.owner = adsGridLoader;
    }

    @Override
    public void onResponse(String response) {
        this.owner.countResponse = response;
    }
}
