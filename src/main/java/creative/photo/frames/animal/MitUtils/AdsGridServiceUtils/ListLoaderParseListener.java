/*
 * Hands the list fetch reply to AdsListLoader.parseAdsResponse, which fills the items and may call
 * onItemsLoaded.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListLoaderParseListener implements Response.Listener<String> {
    final AdsListLoader owner;

    ListLoaderParseListener(AdsListLoader adsListLoader) {
        this.owner = adsListLoader;
    }

    @Override
    public void onResponse(String response) {
        this.owner.parseAdsResponse(response);
    }
}
