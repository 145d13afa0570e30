/*
 * Fetches ads for a grid from a server and hands them to an AdsGridListener, and also posts
 * download and click counts. The constructor reads the base URL from LoadMakSekure, adopts the
 * activity as listener if it implements AdsGridListener, and loads only when ConnectivityReceiver
 * reports a connection. A load may post a download count and then queues the fetch.
 * GridLoaderParseListener feeds the reply to parseAdsResponse, which fills adItems and calls
 * notifyListener. The request classes read activity and clickedPackageName back from this object.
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

public class AdsGridLoader {
    /**
     * AdsListLoader uses the same key in the same package-named preferences file, so only the
     * first of the two loaders to run sees it unset.
     */
    private static String INSTALL_PREF_KEY = "install_pref";
    private ArrayList<AdItem> adItems;
    String clickedPackageName = "";
    String countResponse = "";
    public AdsGridListener listener;
    private String serverUrl = "";
    /**
     * Holds the last success value from the response; 1 is the only value that lets the listener
     * be called.
     */
    private int successFlag = 0;
    private LoadMakSekure urlLoader;
    Activity activity;

    public AdsGridLoader(Activity activity) {
        this.activity = activity;
        this.urlLoader = new LoadMakSekure(this.activity);
        this.serverUrl = this.urlLoader.KetchAdsService();
        this.adItems = new ArrayList();
        setListener(this.listener);
        // An activity that implements AdsGridListener becomes the listener. Otherwise setListener
        // has to be called before the fetch reply is delivered on the main thread.
        if (this.activity instanceof AdsGridListener) {
            this.listener = (AdsGridListener) this.activity;
        }
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(AdsGridListener gridListener) {
        this.listener = gridListener;
    }

    public void loadAds() {
        // checkFirstLaunch returns false only while the flag is still unset, so the download count
        // goes out once per preferences file, ahead of the first fetch.
        if (!checkFirstLaunch()) {
            sendDownloadCount();
        }
        requestAds();
    }

    // Returns whether the install flag was already stored; stores it when it was not.
    private boolean checkFirstLaunch() {
        SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        boolean isFirstLaunch = pref.getBoolean(INSTALL_PREF_KEY, false);
        // The flag is written on the first call, so every later call returns true. apply writes to
        // disk asynchronously but updates the in-memory value at once.
        if (!isFirstLaunch) {
            pref.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        }
        return isFirstLaunch;
    }

    private void notifyListener() {
        boolean hasAds = false;
        if (this.successFlag == 1) {
            if (this.adItems.size() > 0) {
                hasAds = true;
            }
        } else {
            hasAds = false;
        }
        // For example, on a first load, success 1 with three entries calls back with three items.
        // Success 0, or success 1 with an empty data array, calls nothing.
        if (hasAds && this.adItems != null) {
            this.listener.onAdsLoaded(this.adItems);
        }
    }

    private void requestAds() {
        try {
            // GridLoaderFetchRequest form-encodes this app's package name and ad type 1, and the
            // URL is the stored base plus getad.php.
            GridLoaderFetchRequest postRequest = new GridLoaderFetchRequest(this, Request.Method.POST, this.serverUrl + AdsConstants.GET_AD_ENDPOINT, new GridLoaderParseListener(this), new GridLoaderLogErrorListener(this));
            AppController.getInstance().addToRequestQueue(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void parseAdsResponse(String response) {
        JSONObject json;
        try {
            json = new JSONObject(response);
            this.successFlag = json.getInt("success");
            if (this.successFlag == 1) {
                JSONArray jArr = json.getJSONArray("data");
                // If one entry lacks a field, the exception ends the loop. The entries already
                // added stay in adItems and are still delivered when success was 1.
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
            GridLoaderDownloadCountRequest downloadCountRequest = new GridLoaderDownloadCountRequest(this, Request.Method.POST, url, new GridLoaderDownloadCountListener(this), new GridLoaderDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(downloadCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendClickCount(String clickedPackage) {
        // This is stored first because GridLoaderClickCountRequest reads the field when Volley
        // builds the body, not when the request is created.
        this.clickedPackageName = clickedPackage;
        try {
            String url = this.serverUrl + "updatecount.php";
            GridLoaderClickCountRequest clickCountRequest = new GridLoaderClickCountRequest(this, Request.Method.POST, url, new GridLoaderClickCountListener(this), new GridLoaderClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(clickCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
