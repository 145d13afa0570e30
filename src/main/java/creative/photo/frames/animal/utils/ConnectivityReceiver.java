/*
 * Reports connectivity through the application-wide context, so it needs AppController's instance
 * to exist but no Activity.
 */
package creative.photo.frames.animal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Tells whether the active network is connected, through the application's context.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
