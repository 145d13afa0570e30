package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridControllerPackageUrlListener implements Response.Listener<String> {
    final TrendingAdsDialog owner;

    GridControllerPackageUrlListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        // Same as the server URL listener: stores the raw body on the dialog unparsed.
        this.owner.downloadCountResponse = response;
    }
}
