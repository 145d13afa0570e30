/*
 * Saves the download-count reply body in AdsListLoader.countResponse, where a later click-count
 * reply replaces it.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListLoaderDownloadCountListener implements Response.Listener<String> {
    final AdsListLoader owner;

    ListLoaderDownloadCountListener(AdsListLoader adsListLoader) {
        this.owner = adsListLoader;
    }

    @Override
    public void onResponse(String response) {
        this.owner.countResponse = response;
    }
}
