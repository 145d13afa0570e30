/*
 * Volley POST that asks for grid ads, form-encoding this app's package name and ad type 1 from
 * AdsConstants.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridLoaderFetchRequest extends StringRequest {
    final AdsGridLoader owner;

    GridLoaderFetchRequest(AdsGridLoader adsGridLoader, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = adsGridLoader;
    }

    @Override
    public String getBodyContentType() {
        return AdsConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put(AdsConstants.PARAM_PACKAGE_NAME, this.owner.activity.getPackageName());
        // Ad type 1 sets this fetch apart from the list loader's type 5 fetch, which goes to the
        // same getad.php endpoint.
        params.put(AdsConstants.PARAM_AD_TYPE, AdsConstants.AD_TYPE_1);
        return params;
    }
}
