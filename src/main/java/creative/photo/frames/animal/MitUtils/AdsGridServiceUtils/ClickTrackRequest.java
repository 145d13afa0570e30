/*
 * Builds a form-encoded POST that reports a click. Its body is assembled from fields of the
 * AdsListLoader it was given.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Click report naming this app and the clicked package.
 */
class ClickTrackRequest extends StringRequest {
    final AdsListLoader owner;

    ClickTrackRequest(AdsListLoader adsListLoader, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = adsListLoader;
    }

    @Override
    public String getBodyContentType() {
        // Matches the form encoding Volley applies to the map from getParams when it builds a POST
        // body.
        return AdsConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls this only when it builds the body, not when the request is constructed.
        Map<String, String> params = new HashMap();
        // The sending app's package is read from the owner's activity at that same moment.
        params.put(AdsConstants.PARAM_FROM_PACKAGE_NAME, this.owner.activity.getPackageName());
        // Read at send time, so a later sendClickCount before this goes out replaces the package
        // here too.
        params.put(AdsConstants.PARAM_CLICKED_PACKAGE_NAME, this.owner.clickedPackageName);
        return params;
    }
}
