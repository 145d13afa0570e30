/*
 * Volley POST asking for list ads, with this app's package name and ad type 5 as form fields.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ListLoaderFetchRequest extends StringRequest {
    final AdsListLoader owner;

    ListLoaderFetchRequest(AdsListLoader adsListLoader, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = adsListLoader;
    }

    @Override
    public String getBodyContentType() {
        return AdsConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put(AdsConstants.PARAM_PACKAGE_NAME, this.owner.activity.getPackageName());
        // Type 5 sets this fetch apart from the grid loader's type 1 request to the same getad.php
        // endpoint.
        params.put(AdsConstants.PARAM_AD_TYPE, AdsConstants.AD_TYPE_5);
        return params;
    }
}
