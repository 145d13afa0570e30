/*
 * Volley string request that POSTs a form with the owning TrendingAdsDialog's activity package
 * name and ad type 3.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridControllerAdTypeThreeRequest extends StringRequest {
    final TrendingAdsDialog owner;

    GridControllerAdTypeThreeRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = trendingAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        return AdsConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls getParams when it builds the body, and these pairs are form-encoded to
        // match getBodyContentType.
        Map<String, String> params = new HashMap();
        params.put(AdsConstants.PARAM_PACKAGE_NAME, this.owner.activity.getPackageName());
        params.put(AdsConstants.PARAM_AD_TYPE, AdsConstants.AD_TYPE_3);
        return params;
    }
}
