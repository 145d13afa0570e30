/*
 * Checks SettingsActivity in three ways. Its link buttons start a view of the expected address
 * only while a network is reported. Its recommended-apps list is filled from a local AdsServer and
 * counts taps. Back and the toolbar's up button show a loaded interstitial before finishing.
 * Because the interstitial stub never loads, one test swaps the activity's private field for a
 * subclass that claims to be loaded.
 */
package creative.photo.frames.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.animal.activity.SettingsActivity;
import creative.photo.frames.city.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdsServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each tap sees only what its own
     * click started, and null means the click started nothing.
     */
    private static String tap(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void linksOpenOnlyWhileConnected() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Rate now is the only link built from this app's package name; the other links come from
        // string resources.
        assertEquals("market://details?id=" + activity.getPackageName(), tap(activity, R.id.btn_ratenowST));
        assertEquals(activity.getString(R.string.more_apps_url), tap(activity, R.id.btn_moreappsST));
        assertEquals(activity.getString(R.string.facebook_url), tap(activity, R.id.btn_facebookST));
        assertEquals(activity.getString(R.string.twitter_url), tap(activity, R.id.btn_twitterST));
        assertEquals(activity.getString(R.string.whatsapp_url), tap(activity, R.id.btn_whatsappST));
        assertEquals(activity.getString(R.string.instagram_url), tap(activity, R.id.btn_instagramST));
        assertEquals(activity.getString(R.string.privacy_url), tap(activity, R.id.btn_privacyST));

        // From here the activity sees no network, so both taps start nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(activity, R.id.btn_facebookST));
        assertNull(tap(activity, R.id.btn_ratenowST));
    }

    @Test
    public void recommendedListComesFromServerAndCountsTaps() throws Exception {
        // This test sets up its own server, and the finally block stops it even when an assertion
        // fails.
        AdsServer server = AdsServer.start(0);
        try {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("ads_service_url", server.baseUrl()).commit();
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            View layout = activity.findViewById(R.id.layout_recommendedappST);
            HomeTest.waitFor(() -> layout.getVisibility() == View.VISIBLE);
            // The settings list is requested with adtype 5, where the home grid uses 1.
            assertEquals("5", server.posts("getad.php").get(0).get("adtype"));
            ListView list = activity.findViewById(R.id.list_recommendedapps);
            assertEquals(3, list.getAdapter().getCount());

            // Position 1 picks the second entry, whose package ends in list.two, which checks that
            // the tap uses the tapped row and not the first.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            assertEquals("market://details?id=org.standin.list.two", shadowOf(activity).getNextStartedActivity().getDataString());
            HomeTest.waitFor(() -> server.posts("updatecount.php").size() == 1);
            assertEquals("org.standin.list.two", server.posts("updatecount.php").get(0).get("clickedpackagename"));
        } finally {
            server.stop();
        }
    }

    /**
     * Replaces the activity's private field interstitialAd by reflection, so renaming that field
     * breaks this helper. The one-element array lets the anonymous subclass report show() back,
     * because a captured local must stay effectively final.
     */
    private static boolean[] fakeLoadedInterstitial(SettingsActivity activity) throws Exception {
        boolean[] shown = {false};
        Field field = SettingsActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(activity, new InterstitialAd(activity) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0] = true;
            }
        });
        return shown;
    }

    @Test
    public void backAndToolbarBackShowLoadedInterstitialThenClose() throws Exception {
        // Two activities are used because each path finishes its own activity.
        SettingsActivity byKey = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        boolean[] shown = fakeLoadedInterstitial(byKey);
        byKey.onBackPressed();
        assertTrue(shown[0] && byKey.isFinishing());

        SettingsActivity byToolbar = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shown = fakeLoadedInterstitial(byToolbar);
        android.support.v7.widget.Toolbar toolbar = byToolbar.findViewById(R.id.setting_toolbar);
        // The toolbar's navigation button is reached as the first ImageButton inside the toolbar.
        HomeTest.find(toolbar, android.widget.ImageButton.class).performClick();
        assertTrue(shown[0] && byToolbar.isFinishing());
    }
}
