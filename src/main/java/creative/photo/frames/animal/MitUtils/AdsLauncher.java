/*
 * Opens another app or a store page through implicit intents. launch prefers the installed app and
 * falls back to its store page. The rate and more-apps helpers use the same store opener, which
 * swallows the case of no app handling the link.
 */
package creative.photo.frames.animal.MitUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import creative.photo.frames.city.R;

/**
 * Opens an app of the list, or its store page, and the store pages for rating and more apps.
 */
public class AdsLauncher {

    /**
     * Starts the app when it is installed, else opens its store page.
     */
    public static void launch(Activity activity, String packageName) {
        // Returns null when the package is not installed or has no launcher activity; both cases
        // go to the store page.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Not guarded like openStore, so a failure to start the found app propagates to the
            // caller.
            activity.startActivity(intent);
        } else {
            // A market: URI needs a store app; without one, openStore catches the failure and
            // nothing opens.
            openStore(activity, "market://details?id=" + packageName);
        }
    }

    public static void openRateNow(Activity activity) {
        openStore(activity, "market://details?id=" + activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        // The target link is whatever the more_apps_url string resource holds.
        openStore(activity, activity.getString(R.string.more_apps_url));
    }

    private static void openStore(Activity activity, String uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
