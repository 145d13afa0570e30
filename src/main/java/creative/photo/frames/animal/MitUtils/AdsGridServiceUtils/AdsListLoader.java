/*
 * Loads ads for a list from the same server as AdsGridLoader and passes them to an ItemsCallback,
 * with ad type 5 in the fetch body. The constructor takes the base URL from LoadMakSekure, adopts
 * the activity as callback if it implements ItemsCallback, and loads only when
 * ConnectivityReceiver reports a connection. A load posts a download count when the shared install
 * flag is unset and then queues the fetch. ListLoaderParseListener passes the reply to
 * parseAdsResponse, which fills adItems and calls onItemsLoaded.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import creative.photo.frames.animal.MitUtils.LoadMakSekure;
import creative.photo.frames.animal.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsListLoader {
    /**
     * AdsGridLoader uses the same key and preferences file, so a download count posted by either
     * loader stops the other from posting one.
     */
    private static String INSTALL_PREF_KEY = "install_pref";
    private ArrayList<AdItem> adItems;
    String clickedPackageName = "";
    String countResponse = "";
    public ItemsCallback listener;
    private String serverUrl = "";
    private int successFlag = 0;
    private LoadMakSekure urlLoader;
    Activity activity;

    public AdsListLoader(Activity activity) {
        this.activity = activity;
        this.urlLoader = new LoadMakSekure(this.activity);
        this.serverUrl = this.urlLoader.KetchAdsService();
        this.adItems = new ArrayList();
        setListener(this.listener);
        // When the activity is not an ItemsCallback, setListener has to be called before the fetch
        // reply is delivered.
        if (this.activity instanceof ItemsCallback) {
            this.listener = (ItemsCallback) this.activity;
        }
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(ItemsCallback listener) {
        this.listener = listener;
    }

    public void loadAds() {
        // On the first load for this preferences file the flag reads false, so the download count
        // is posted once, before the fetch.
        if (!checkFirstLaunch()) {
            sendDownloadCount();
        }
        requestAds();
    }

    // Returns whether the install flag was already stored; stores it when it was not.
    private boolean checkFirstLaunch() {
        SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        boolean isFirstLaunch = pref.getBoolean(INSTALL_PREF_KEY, false);
        if (!isFirstLaunch) {
            pref.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        }
        return isFirstLaunch;
    }

    private void notifyListener() {
        boolean hasAds = false;
        // Only success 1 with at least one item reaches onItemsLoaded. For example, success 1 with
        // an empty data array gives no call.
        if (this.successFlag == 1) {
            if (this.adItems.size() > 0) {
                hasAds = true;
            }
        } else {
            hasAds = false;
        }
        if (hasAds && this.adItems != null) {
            this.listener.onItemsLoaded(this.adItems);
        }
    }

    private void requestAds() {
        try {
            // ListLoaderFetchRequest posts this app's package name and ad type 5 as a form to the
            // base URL plus getad.php.
            ListLoaderFetchRequest postRequest = new ListLoaderFetchRequest(this, Request.Method.POST, this.serverUrl + AdsConstants.GET_AD_ENDPOINT, new ListLoaderParseListener(this), new ListLoaderLogErrorListener(this));
            AppController.getInstance().addToRequestQueue(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void parseAdsResponse(String response) {
        JSONObject json;
        try {
            json = new JSONObject(response);
            // An unparsable reply throws before this assignment, so successFlag keeps its earlier
            // value and notifyListener checks the earlier items.
            this.successFlag = json.getInt("success");
            if (this.successFlag == 1) {
                JSONArray jArr = json.getJSONArray("data");
                // A JSONException on any entry ends the loop. Earlier entries remain in adItems
                // and are still delivered if success was 1.
                for (int j = 0; j < jArr.length(); j++) {
                    JSONObject jsonObject = jArr.getJSONObject(j);
                    String appName = jsonObject.getString("app_name");
                    String packageName = jsonObject.getString("package_name");
                    String iconUrl = jsonObject.getString("app_icon");
                    AdItem ad = new AdItem();
                    ad.setAppName(appName);
                    ad.setPackageName(packageName);
                    ad.setIconUrl(iconUrl);
                    this.adItems.add(ad);
                    AdItem.setAdList(this.adItems);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyListener();
    }

    private void sendDownloadCount() {
        try {
            String url = this.serverUrl + "updatedownloadcount.php";
            ListLoaderDownloadCountRequest downloadCountRequest = new ListLoaderDownloadCountRequest(this, Request.Method.POST, url, new ListLoaderDownloadCountListener(this), new ListLoaderDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(downloadCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendClickCount(String clickedPackage) {
        this.clickedPackageName = clickedPackage;
        try {
            String url = this.serverUrl + "updatecount.php";
            // The click count goes to the base URL plus updatecount.php.
            // ListLoaderClickCountErrorListener ignores a failure, and a reply is stored in
            // countResponse.
            ClickTrackRequest clickCountRequest = new ClickTrackRequest(this, Request.Method.POST, url, new ListLoaderClickCountListener(this), new ListLoaderClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(clickCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
