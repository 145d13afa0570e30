/*
 * Forwards a successful trending-dialog string response to the dialog's parseAds on Volley's
 * delivery thread, which is the main thread by default.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridControllerParseListener implements Response.Listener<String> {
    final TrendingAdsDialog owner;

    GridControllerParseListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        this.owner.parseAds(response);
    }
}
