package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridControllerServerUrlListener implements Response.Listener<String> {
    final TrendingAdsDialog owner;

    GridControllerServerUrlListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        // Keeps the raw response on the dialog; nothing here parses or checks it.
        this.owner.downloadCountResponse = response;
    }
}
