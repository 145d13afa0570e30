/*
 * Wraps the default SharedPreferences so that other code stores boolean flags by key.
 */
package creative.photo.frames.animal.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes flags in the app's default SharedPreferences.
 */
public class PrefUtils {

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background but updates memory at once, so a getBoolean right
        // after this call sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
