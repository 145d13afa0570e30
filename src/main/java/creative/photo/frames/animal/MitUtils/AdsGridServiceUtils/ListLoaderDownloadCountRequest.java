/*
 * Volley POST for the list loader's download count, form-encoding only this app's package name,
 * taken from the loader's activity.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ListLoaderDownloadCountRequest extends StringRequest {
    final AdsListLoader owner;

    ListLoaderDownloadCountRequest(AdsListLoader adsListLoader, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // The package name comes from the loader's activity when the body is built, not when the
        // request object is created.
        params.put(AdsConstants.PARAM_PACKAGE_NAME, this.owner.activity.getPackageName());
        return params;
    }
}
