/*
 * Resolves the base URL of the app-list server from settings, falling back to a resource.
 */
package creative.photo.frames.animal.MitUtils;

import android.app.Activity;
import android.preference.PreferenceManager;

import creative.photo.frames.city.R;

/**
 * Gives the base URL of the app-list server, ending in '/': the "ads_service_url" setting, else
 * the string resource of the same name.
 */
public class LoadMakSekure {
    Activity activity;

    public LoadMakSekure(Activity activity) {
        this.activity = activity;
    }

    /**
     * Read fresh on each call; neither the stored value nor the resource is trimmed or checked.
     */
    public String KetchAdsService() {
        return PreferenceManager.getDefaultSharedPreferences(this.activity)
                .getString("ads_service_url", this.activity.getString(R.string.ads_service_url));
    }
}
