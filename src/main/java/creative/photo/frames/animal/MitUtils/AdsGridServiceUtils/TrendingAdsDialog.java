/*
 * Fetches and shows a grid of apps from a remote list, and reports installs and clicks. The
 * constructor reads the base URL once. When the device is online, it sends the one-time download
 * count and posts the list request. The list's reply text can be turned into AdItem entries by
 * parseAds, which appends to the ads list. showTrendingDialog later hands that same list to the
 * grid adapter. The two count requests share countResponse for their replies; sendClickCount
 * shares clickedPackage with the click request, which reads it when the body is built.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import com.android.volley.Request;

import creative.photo.frames.animal.MitUtils.LoadMakSekure;
import creative.photo.frames.animal.utils.ConnectivityReceiver;
import creative.photo.frames.city.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hot-app dialog: fetches the apps of ad type "3" when created and shows them in a grid on
 * request; also reports the first install and clicks.
 */
public class TrendingAdsDialog {
    /**
     * Key of the once-only install flag, kept in a preferences file named after the app's package;
     * nothing here ever clears it.
     */
    private static String INSTALL_PREF_KEY = "install_pref";
    /**
     * Only parseAds adds to this list, and it is never cleared, so each successful parse appends
     * to what is already there.
     */
    ArrayList<AdItem> ads;
    /**
     * Holds the package of the latest click until the click request reads it to build its body.
     */
    String clickedPackage = "";
    /**
     * Reply text of whichever count request answered last; both count listeners write it.
     */
    String countResponse = "";
    /**
     * Endpoint file names are appended directly, as in base + "updatecount.php", so the base must
     * carry its own trailing separator.
     */
    private String serverUrl = "";
    Activity activity;

    public TrendingAdsDialog(Activity activity) {
        this.activity = activity;
        // Read once here, so a later change to the stored URL setting does not reach this dialog.
        this.serverUrl = new LoadMakSekure(this.activity).KetchAdsService();
        this.ads = new ArrayList();
        // Offline, nothing is requested and the dialog shows an empty grid.
        if (ConnectivityReceiver.isConnected()) {
            // On the first run checkFirstLaunch returns false, so the download count is sent. From
            // then on it returns true, and the report is skipped.
            if (!checkFirstLaunch()) {
                sendDownloadCount();
            }
            requestAds();
        }
    }

    // Returns whether the install flag was already stored; stores it when it was not.
    private boolean checkFirstLaunch() {
        // Uses private mode and a file named after the package, the same file every later launch
        // reads.
        SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        boolean isFirstLaunch = pref.getBoolean(INSTALL_PREF_KEY, false);
        if (!isFirstLaunch) {
            // apply writes in the background; the in-memory value is true at once, so a second
            // dialog in the same run also sees it.
            pref.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        }
        return isFirstLaunch;
    }

    private void requestAds() {
        try {
            // If building or queuing the request throws, the catch below only prints it, and the
            // grid stays empty.
            GridControllerAdTypeThreeRequest postRequest = new GridControllerAdTypeThreeRequest(this, Request.Method.POST, this.serverUrl + AdsConstants.GET_AD_ENDPOINT, new GridControllerParseListener(this), new GridControllerLogErrorListener(this));
            AppController.getInstance().addToRequestQueue(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a reply like {"success":1,"data":[{"app_name":"A","package_name":"p","app_icon":"u"}]},
     * one AdItem is appended.
     */
    final void parseAds(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any other success value, or a missing "success" key, adds nothing; the missing key
            // ends in the catch below.
            if (json.getInt("success") == 1) {
                JSONArray jArr = json.getJSONArray("data");
                for (int j = 0; j < jArr.length(); j++) {
                    // If an entry lacks one of the three keys, getString throws and the loop
                    // stops, but the entries already added stay in the list.
                    JSONObject jsonObject = jArr.getJSONObject(j);
                    AdItem ad = new AdItem();
                    ad.setAppName(jsonObject.getString("app_name"));
                    ad.setPackageName(jsonObject.getString("package_name"));
                    ad.setIconUrl(jsonObject.getString("app_icon"));
                    this.ads.add(ad);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendDownloadCount() {
        try {
            // Sent only on the first run, from the constructor, and only when online.
            String url = this.serverUrl + "updatedownloadcount.php";
            GridControllerDownloadCountRequest downloadCountRequest = new GridControllerDownloadCountRequest(this, Request.Method.POST, url, new GridControllerDownloadCountListener(this), new GridControllerDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(downloadCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry point for reporting a tap on an app; it does nothing with countResponse itself.
     */
    public void sendClickCount(String packageName) {
        // Stored first because the click request reads this field when Volley builds its body.
        this.clickedPackage = packageName;
        try {
            String url = this.serverUrl + "updatecount.php";
            // Construction or queuing errors are printed and dropped, so a failed report never
            // reaches the caller.
            GridControllerClickRequest clickRequest = new GridControllerClickRequest(this, Request.Method.POST, url, new GridControllerClickCountListener(this), new GridControllerClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(clickRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTrendingDialog() {
        GridView gridView = new GridView(this.activity);
        // Three columns; items fill rows left to right.
        gridView.setNumColumns(3);
        // The adapter gets the ads list itself, which is empty when the device was offline or no
        // reply has been parsed yet.
        gridView.setAdapter(new AdsGridAdapter(this.activity, R.layout.ads_griditem, this.ads));
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        // The close button only dismisses the dialog; taps on grid items go to
        // GridItemClickListener.
        new AlertDialog.Builder(this.activity)
                .setTitle("Hot Apps")
                .setView(gridView)
                .setNegativeButton("Close", null)
                .show();
    }
}
