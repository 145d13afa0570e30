/*
 * Builds the form-encoded POST sent once per install by TrendingAdsDialog.sendDownloadCount. Its
 * one parameter is read from the dialog's activity when Volley builds the body.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form request carrying only this app's package name and no ad type.
 */
class GridControllerDownloadCountRequest extends StringRequest {
    final TrendingAdsDialog owner;

    GridControllerDownloadCountRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = trendingAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        // Must agree with the form encoding Volley uses to turn the map from getParams into the
        // body.
        return AdsConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        // Runs when the request is sent, so the value comes from the activity at that point.
        Map<String, String> params = new HashMap();
        params.put(AdsConstants.PARAM_PACKAGE_NAME, this.owner.activity.getPackageName());
        return params;
    }
}
