/*
 * Saves the click-count reply body in AdsListLoader.countResponse, overwriting whatever an earlier
 * count request stored.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListLoaderClickCountListener implements Response.Listener<String> {
    final AdsListLoader owner;

    ListLoaderClickCountListener(AdsListLoader adsListLoader) {
        this.owner = adsListLoader;
    }

    @Override
    public void onResponse(String response) {
        this.owner.countResponse = response;
    }
}
