/*
 * Success listener for the download-count request. It overwrites the same countResponse field that
 * the click listener writes, so that field holds whichever reply came last.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridControllerDownloadCountListener implements Response.Listener<String> {
    final TrendingAdsDialog owner;

    GridControllerDownloadCountListener(TrendingAdsDialog trendingAdsDialog) {
        this.owner = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        // Same as the click count listener: stores the raw body on the dialog unparsed.
        this.owner.countResponse = response;
    }
}
