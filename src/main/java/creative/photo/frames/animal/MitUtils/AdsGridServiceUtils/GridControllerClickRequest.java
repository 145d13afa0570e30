/*
 * Volley POST that reports a click. It sends the dialog activity's package as the source and the
 * dialog's clickedPackage as the clicked app.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridControllerClickRequest extends StringRequest {
    final TrendingAdsDialog owner;

    GridControllerClickRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = trendingAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        return AdsConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put(AdsConstants.PARAM_FROM_PACKAGE_NAME, this.owner.activity.getPackageName());
        // This is read from the dialog when the body is built, so it carries whatever
        // clickedPackage holds at send time, not at construction.
        params.put(AdsConstants.PARAM_CLICKED_PACKAGE_NAME, this.owner.clickedPackage);
        return params;
    }
}
