/*
 * Each public method names a string resource, and openPage turns that text into a view intent.
 * Changing a page means editing the resource, not the code.
 */
package creative.photo.frames.animal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import creative.photo.frames.city.R;

/**
 * Opens the app's pages on the social sites; the addresses are string resources.
 */
public class SocialLinks {

    public static void openFacebook(Activity activity) {
        openPage(activity, R.string.facebook_url);
    }

    public static void openTwitter(Activity activity) {
        openPage(activity, R.string.twitter_url);
    }

    public static void openWhatsapp(Activity activity) {
        openPage(activity, R.string.whatsapp_url);
    }

    public static void openInstagram(Activity activity) {
        openPage(activity, R.string.instagram_url);
    }

    private static void openPage(Activity activity, int urlResId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResId))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
