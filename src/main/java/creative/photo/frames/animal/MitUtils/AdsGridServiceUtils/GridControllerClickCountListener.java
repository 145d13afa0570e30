/*
 * Success listener for the click-count request. It writes the server's reply into the dialog's
 * shared countResponse field.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridControllerClickCountListener implements Response.Listener<String> {
    final TrendingAdsDialog owner;

    GridControllerClickCountListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        // Keeps the raw response on the dialog; nothing here parses or checks it.
        this.owner.countResponse = response;
    }
}
