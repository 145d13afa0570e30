/*
 * Drives MainActivity under Robolectric against a local AdsServer and checks the home buttons, the
 * two app grids, the share and privacy links, the exit dialog, and the camera, gallery, crop and
 * edit hand-offs. setUp stores the server's base URL under ads_service_url in the default shared
 * preferences. Started activities are read back through ShadowActivity and answered with
 * receiveResult, so no other app runs. Work that lands on the main looper, such as server replies,
 * is awaited with waitFor, which idles the looper and sleeps in turns; SettingsTest also uses
 * waitFor and find. Each test builds its own activity, and tearDown stops the server.
 */
package creative.photo.frames.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.standlib.crop.CropImageActivity;

import creative.photo.frames.animal.activity.EditActivity;
import creative.photo.frames.animal.activity.MainActivity;
import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.city.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.AdsServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A fresh server for each test; posts(name) returns the form fields of each request sent to
     * that script, in order, as one map per request.
     */
    private AdsServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AdsServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // commit() rather than apply() writes the preference before the activity is built, so the
        // activity's first request already goes to this server.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("ads_service_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until done holds, for up to five seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds with a 25 ms sleep make the five seconds. The loop ends as soon as done
        // holds, and each round first runs whatever was posted to the main looper, so replies
        // handled there can change the views being checked.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checked again after the loop so that a condition that never held fails the test here,
        // instead of letting the caller go on with stale views.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search that tests the root itself before its children and returns the first view
     * of the type in child order, or null when the tree holds none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * setup() takes the activity through create, start and resume; callers then assert on the
     * server's list, so the grid's becoming visible is what the test waits for.
     */
    private MainActivity startWithGrid() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        waitFor(() -> grid.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Builds a fresh cell with no view to reuse, so it reads the adapter's data for that position
     * even if the grid has not laid that cell out.
     */
    private static String name(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.txt_grid_appname)).getText().toString();
    }

    @Test
    public void startShowsButtonsAndServerGrid() throws Exception {
        MainActivity activity = startWithGrid();
        // isShown() is true only when the view and every ancestor are visible and attached, so a
        // hidden parent layout also fails this check.
        int[] buttons = {R.id.btn_cameraCS, R.id.btn_galleryCS, R.id.btn_mycreationCS, R.id.btn_settingsCS,
                R.id.img_pri_policy, R.id.img_hotApp, R.id.img_share, R.id.img_exit};
        for (int id : buttons) {
            assertTrue(activity.findViewById(id).isShown());
        }
        GridView grid = activity.findViewById(R.id.ads_gridview);
        // The home grid holds four entries, the first named Grid Sample One, and the first request
        // to getad.php carried adtype 1.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Grid Sample One", name(grid, 0));
        assertEquals("1", server.posts("getad.php").get(0).get("adtype"));
    }

    @Test
    public void cameraCapturesThenCropsThenEdits_cancelDeletesRow() throws Exception {
        // Granting the camera and storage permissions up front and reporting a camera lets the
        // click go straight to the capture intent instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_cameraCS).performClick();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture output is a MediaStore row under the external images URI, not a file path;
        // later steps crop or delete that same row.
        Uri row = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(row.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

        // RESULT_OK with no data intent, so the activity has to find the photo through the row it
        // kept.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // 203 is the request code the crop screen is started with; the gallery test expects the
        // same value.
        assertEquals(203, crop.requestCode);

        Uri cropped = Uri.parse("file:///data/cropped.jpg");
        // The crop result comes back under CROP_IMAGE_EXTRA_RESULT, and EditActivity receives it
        // as the string extra FINAL_URI.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped));
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(cropped.toString(), edit.getStringExtra("FINAL_URI"));

        activity.findViewById(R.id.btn_cameraCS).performClick();
        Intent second = shadow.getNextStartedActivity();
        // Cancelling the capture removes the unused row through the content resolver, and
        // Robolectric records that row as a deleted URI.
        shadow.receiveResult(second, Activity.RESULT_CANCELED, null);
        assertTrue(shadowOf(app.getContentResolver()).getDeletedUris()
                .contains((Uri) second.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));

        // A home screen recreated while the camera app is open still crops the captured row.
        activity.findViewById(R.id.btn_cameraCS).performClick();
        Intent third = shadow.getNextStartedActivity();
        // recreate() replaces the activity with a new instance, so the pending row has to outlive
        // the old instance for the crop source to match.
        MainActivity recreated = controller.recreate().get();
        shadowOf(recreated).receiveResult(third, Activity.RESULT_OK, null);
        Intent recrop = shadowOf(recreated).getNextStartedActivity();
        // The new crop's source must be the same row that the third capture wrote to.
        assertEquals(third.getParcelableExtra(MediaStore.EXTRA_OUTPUT), recrop.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));
    }

    @Test
    public void galleryPickGoesToCrop() throws Exception {
        // Only the storage permissions are granted for the gallery, and no camera feature is set.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_galleryCS).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image comes back as the result's data URI, unlike the camera path, which
        // returns no data.
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(203, crop.requestCode);
    }

    @Test
    public void refusedPermissionSnackbarOpensAppSettings() throws Exception {
        // No permissions are granted here, so the click asks for them, and the asked list is
        // reused below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_cameraCS).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        // 100 is passed as the request code. The results mark the first asked permission refused
        // (-1, PERMISSION_DENIED) and the other two granted (0, PERMISSION_GRANTED).
        activity.onRequestPermissionsResult(100, asked, new int[]{-1, 0, 0});
        // Idling runs the work the result handler posted before the snackbar's action view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = activity.findViewById(R.id.snackbar_action);
        assertEquals("SETTING", action.getText().toString());
        action.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens for this app's own package through a package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void shareAndPrivacyOnlineOnly() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.img_share).performClick();
        // Share starts a chooser, and the text under test sits in the intent wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConstants.shareText, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.img_pri_policy).performClick();
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(activity).getNextStartedActivity().getDataString());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same tap starts nothing, so getNextStartedActivity returns
        // null. The earlier privacy intent was already taken off the queue above.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.img_pri_policy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hotAppDialogListsAdTypeThree() throws Exception {
        // The home grid is loaded first. The dialog's own grid is then awaited separately, because
        // it may fill after the dialog appears.
        MainActivity activity = startWithGrid();
        activity.findViewById(R.id.img_hotApp).performClick();
        GridView grid = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals("Hot Sample One", name(grid, 0));
    }

    @Test
    public void backShowsExitDialogWhichFinishes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not finish at once; it shows an exit dialog, which is read back as the support
        // AlertDialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the positive button's click posted, so isFinishing is checked after
        // it has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridTapPostsClickAndOpensStore() throws Exception {
        MainActivity activity = startWithGrid();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        // Taps the first entry with a fresh cell, position 0 and id 0. The store page opens at
        // once, while the click count is sent later, hence the wait below.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("market://details?id=org.standin.grid.one",
                shadowOf(activity).getNextStartedActivity().getDataString());
        waitFor(() -> server.posts("updatecount.php").size() == 1);
        // The count form names both this app's package and the tapped entry's package.
        Map<String, String> form = server.posts("updatecount.php").get(0);
        assertEquals(activity.getPackageName(), form.get("frompackagename"));
        assertEquals("org.standin.grid.one", form.get("clickedpackagename"));
    }
}
