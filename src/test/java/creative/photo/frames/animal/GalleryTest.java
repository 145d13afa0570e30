/*
 * Checks the screens that follow the editor under Robolectric. FinalActivity saves and shares
 * AssetRegistry.finalImage, CreationActivity lists and deletes the saved folder, and
 * CreationViewActivity pages through and deletes. Every test works on the folder named by
 * AppConstants.folderName in external storage, which is emptied before each test. Images arrive
 * through Glide on other threads, so the helpers poll while idling the main looper.
 */
package creative.photo.frames.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import creative.photo.frames.animal.activity.CreationActivity;
import creative.photo.frames.animal.activity.CreationViewActivity;
import creative.photo.frames.animal.activity.FinalActivity;
import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.city.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The result screen saves and shares, my creations lists, opens, selects and
 * deletes, and the viewer pages and deletes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    private File folder;

    @Before
    public void emptyFolder() {
        // Starting from an empty folder makes file counts and listing order depend only on what
        // the test itself saves.
        folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        folder.mkdirs();
        for (File f : folder.listFiles()) {
            f.delete();
        }
    }

    private File[] saveImages(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            // Each file is an 8x8 red JPEG named img0, img1 and so on. The returned array is the
            // folder's own listing, so tests compare it with what the screens list from the same
            // folder.
            FileOutputStream out = new FileOutputStream(new File(folder, "img" + i + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        }
        return folder.listFiles();
    }

    private static void clickDialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the latest dialog is used, so the button must belong to the dialog just opened. The
        // idle runs what the click posted.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        // An exact 1080x1600 measure and layout gives the view a size. It also makes the view
        // attach the rows for its current data before its children are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    // Waits for Glide to put its image into the view (behind a cross-fade or a squaring wrapper)
    // and returns the centre colour of that image.
    static int loadedColour(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Drawable drawable = view.getDrawable();
            // During a cross-fade, layer 1 is the incoming image.
            if (drawable instanceof TransitionDrawable) {
                drawable = ((TransitionDrawable) drawable).getDrawable(1);
            }
            // getCurrent unwraps a wrapper, such as the squaring one, down to the Glide bitmap.
            // Anything else means the load is still running.
            if (drawable != null && drawable.getCurrent() instanceof GlideBitmapDrawable) {
                Bitmap bitmap = ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap();
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop gives up after about five seconds, 500 rounds of 10 ms.
        throw new AssertionError("Glide put no image into the view");
    }

    @Test
    public void finalScreenSavesShowsAndSharesTheImage() {
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        // FinalActivity takes its image from this static, so the static must be set before the
        // activity is built.
        AssetRegistry.finalImage = image;
        ActivityController<FinalActivity> controller = Robolectric.buildActivity(FinalActivity.class).setup();
        FinalActivity activity = controller.get();

        File[] saved = folder.listFiles();
        // Setup alone saves exactly one file, and its path is published in
        // AssetRegistry.savedImage.
        assertEquals(1, saved.length);
        assertEquals(saved[0].getAbsolutePath(), AssetRegistry.savedImage);
        assertEquals(40, BitmapFactory.decodeFile(AssetRegistry.savedImage).getWidth());
        ImageView shown = (ImageView) activity.findViewById(R.id.img_final);
        // assertSame shows the screen displays the very bitmap it was given, not a copy decoded
        // from the file.
        assertSame(image, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        // Code "3": any app, through the chooser.
        activity.findViewById(R.id.btn_share_final).performClick();
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri whose last segment is the saved file's name, not a file Uri.
        assertEquals("content", stream.getScheme());
        assertEquals(saved[0].getName(), stream.getLastPathSegment());

        // Code "1": the same file, to the one app.
        activity.findViewById(R.id.btn_share_final).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent direct = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, direct.getAction());
        assertEquals("com.whatsapp", direct.getPackage());
        // The direct share targets one package and carries the same stream Uri as the chooser.
        assertEquals(stream, direct.getParcelableExtra(Intent.EXTRA_STREAM));

        // Turning the phone recreates the screen, which saves no second copy.
        controller.recreate();
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void creationsListOpenSelectAndDelete() throws Exception {
        File[] files = saveImages(3);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclerview_creation);
        // The list fills asynchronously, so up to 200 rounds of 10 ms wait for three items.
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, grid.getAdapter().getItemCount());
        layOut(grid);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(Color.RED, loadedColour((ImageView) grid.getChildAt(i).findViewById(R.id.img_rowgallery)));
        }

        // A tap opens the viewer on that image: its folder lists the same file at that position.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives the folder path and the index. Listing that folder must give the
        // tapped file at index 1.
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals(files[1], new File(open.getStringExtra("filepath")).listFiles()[1]);

        // A long press selects the first; a tap in selection mode adds the third.
        grid.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_selection).getVisibility());
        grid.getChildAt(2).performClick();
        // In selection mode a tap toggles selection instead of opening the viewer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Laying out again rebinds the rows, so their activated state reflects the selection.
        layOut(grid);
        assertTrue(grid.getChildAt(0).isActivated());
        assertFalse(grid.getChildAt(1).isActivated());

        activity.findViewById(R.id.btn_delete_creation).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Deleting removes the first and third files and leaves the middle one. The list shrinks
        // to that one file and the selection toolbar closes.
        assertEquals(Arrays.asList(files[1]), Arrays.asList(folder.listFiles()));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_selection).getVisibility());
    }

    @Test
    public void viewerPagesWithTitleAndDeletes() throws Exception {
        File[] files = saveImages(3);
        // The folder path is passed with a trailing slash. Position is 0-based while the title
        // counts from 1, so position 1 of 3 reads 2 / 3.
        Intent intent = new Intent().putExtra("filepath", folder.getAbsolutePath() + "/")
                .putExtra("size", 3).putExtra("position", 1);
        CreationViewActivity activity = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_creation);
        assertEquals("2 / 3", activity.getSupportActionBar().getTitle().toString());

        layOut(pager);
        // Only pages the pager has attached are checked: the current page and its neighbours.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(Color.RED, loadedColour((ImageView) pager.getChildAt(i).findViewById(R.id.img_creationview)));
        }
        pager.setCurrentItem(2, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 / 3", activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.btn_delete_creationview).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[2].exists());
        // Deleting the last page leaves two files, with the pager on what is now the last page, so
        // the title reads 2 / 2.
        assertEquals("2 / 2", activity.getSupportActionBar().getTitle().toString());

        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.btn_delete_creationview).performClick();
            clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(0, folder.listFiles().length);
        // Deleting the final image empties the folder and closes the viewer.
        assertTrue(activity.isFinishing());
    }
}
