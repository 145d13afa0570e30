/*
 * Drives EditActivity under Robolectric with real graphics. startEditor writes a red test photo
 * and waits for it to load. The helpers tap panels, strips and handles by dispatching touches and
 * idling the main looper. Each test then checks pixels, layout values, saved preferences or
 * started intents. The editor keeps state in statics of AppConstants and AssetRegistry, so the
 * tests snapshot and clear those statics to stay independent of each other.
 */
package creative.photo.frames.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import creative.photo.frames.animal.ShapeUtils.ShapeView;
import creative.photo.frames.animal.StickUtils.ClipArt;
import creative.photo.frames.animal.activity.EditActivity;
import creative.photo.frames.animal.activity.FinalActivity;
import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.animal.utils.PrefUtils;
import creative.photo.frames.city.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor loads the photo, changes frames, shapes and effects, limits
 * photos to 3, moves and edits stickers and photos, and saves the composed image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * JUnit builds a new instance for each test, so these copies are taken before every test runs.
     * restoreStatics puts them back afterwards, undoing any change the editor made to the shared
     * arrays.
     */
    private final Integer[] unlocked = AppConstants.frameUnlocked.clone();
    private final Integer[] thumbs = AppConstants.frameThumbs.clone();
    private ActivityController<EditActivity> controller;
    private Uri photo;

    @After
    public void restoreStatics() {
        AppConstants.frameUnlocked = unlocked;
        AppConstants.frameThumbs = thumbs;
        // shapeItems gains an entry for each photo the editor shows, and startEditor waits for it
        // to be non-empty. A leftover entry would let the next test skip that wait.
        AssetRegistry.shapeItems.clear();
    }

    // Starts the editor on a red 64x64 PNG and waits for the photo to load.
    private EditActivity startEditor() throws Exception {
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = Uri.fromFile(file);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("FINAL_URI", photo.toString());
        // setup runs create, start and resume, but the photo arrives later, so the loop polls. It
        // runs up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so
        // that posted results get delivered.
        controller = Robolectric.buildActivity(EditActivity.class, intent).setup();
        for (int i = 0; i < 500 && AssetRegistry.shapeItems.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever the load posted after it added the shape entry.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        // Casts without checking, so a drawable of another kind fails the test with
        // ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private static int colourOf(int resId) {
        // The top-left pixel of a drawable resource serves as its fingerprint. A view showing
        // frame N is checked by comparing its pixel (0, 0) with that of frameImages[N].
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId).getPixel(0, 0);
    }

    private static ShapeView photoView(EditActivity edit, int i) {
        // Photos start at child 1 of relative_edit. Child 0 is a layer that stays when every photo
        // is deleted, as the child count of 1 in the delete test shows.
        return (ShapeView) ((ViewGroup) edit.findViewById(R.id.relative_edit)).getChildAt(i + 1);
    }

    private static void touch(View view, int action, float x, float y) {
        // An event made by obtain reports these numbers as both local and raw coordinates. That is
        // why the handle drags below are given screen positions taken from centreOnScreen.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // There is a single move step, so the view sees the whole offset as one delta. Passing the
        // same start and end point makes a tap that selects a photo without moving it.
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Opens a panel, brings item i of its strip into view and taps it.
    private static void tapStripItem(EditActivity edit, int buttonId, int recyclerId, int i) {
        edit.findViewById(buttonId).performClick();
        RecyclerView strip = edit.findViewById(recyclerId);
        // RecyclerView binds only the rows in view, and findViewHolderForAdapterPosition returns
        // null for the others. The strip is therefore scrolled and laid out before the row is
        // looked up.
        strip.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] centreOnScreen(View view) {
        int[] location = new int[2];
        ((View) view.getParent()).getLocationOnScreen(location);
        // Adds the parent's screen position, the view's x and y (which include translation) and
        // half its size. The result is the centre that rotate and scale drags turn around; the
        // halves use integer division.
        return new int[]{(int) (location[0] + view.getX() + view.getWidth() / 2), (int) (location[1] + view.getY() + view.getHeight() / 2)};
    }

    @Test
    public void photoLoadsMaskedInFirstShapeOverFirstFrame() throws Exception {
        EditActivity edit = startEditor();
        // Exactly one photo is registered. Inside its view the centre keeps the photo's red while
        // the top-left corner is fully transparent, which shows the first shape masks out the
        // corners.
        assertEquals(1, AssetRegistry.shapeItems.size());
        Bitmap masked = bitmapOf(photoView(edit, 0).getContent().getBackground());
        assertEquals(Color.RED, masked.getPixel(32, 32));
        assertEquals(0, Color.alpha(masked.getPixel(0, 0)));
        assertEquals(colourOf(AppConstants.frameImages[0]), bitmapOf(((ImageView) edit.findViewById(R.id.imageFrame)).getDrawable()).getPixel(0, 0));
        assertEquals(20, ((RecyclerView) edit.findViewById(R.id.recyclerViewFrame)).getAdapter().getItemCount());
        assertEquals(34, ((RecyclerView) edit.findViewById(R.id.recyclerViewEffect)).getAdapter().getItemCount());

        // The shape strip, opened for the selected photo, shows each shape's thumbnail.
        drag(photoView(edit, 0), 100, 100, 100, 100);
        edit.findViewById(R.id.btn_shapeNAVMENU).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shapes = edit.findViewById(R.id.recyclerViewShape);
        // The adapter has two shapes and two rows are attached. Each row's centre must match the
        // centre of the matching shapeThumbs resource once Glide has loaded it.
        assertEquals(2, shapes.getAdapter().getItemCount());
        assertEquals(2, shapes.getChildCount());
        for (int i = 0; i < 2; i++) {
            Bitmap thumb = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), AppConstants.shapeThumbs[i]);
            assertEquals(thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2), GalleryTest.loadedColour((ImageView) shapes.getChildAt(i)));
        }
    }

    @Test
    public void framesSetWhenUnlockedAndUnlockByReward() throws Exception {
        EditActivity edit = startEditor();
        ImageView frame = edit.findViewById(R.id.imageFrame);
        tapStripItem(edit, R.id.btn_frameNAVMENU, R.id.recyclerViewFrame, 3);
        assertEquals(colourOf(AppConstants.frameImages[3]), bitmapOf(frame.getDrawable()).getPixel(0, 0));

        // Frame 12 is locked, so the tap opens the reward dialog, which has no video to offer. Its
        // positive button leaves frame 3 in place.
        tapStripItem(edit, R.id.btn_frameNAVMENU, R.id.recyclerViewFrame, 12);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Currently no video available to watch.", ((TextView) dialog.findViewById(R.id.txt_titleMessage)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(colourOf(AppConstants.frameImages[3]), bitmapOf(frame.getDrawable()).getPixel(0, 0));

        // onRewarded is called directly, as the ad callback would call it. It must store flag 1
        // and the unlocked thumbnail under index 12 in the NAME preferences and set ISUNLOCK.
        edit.onRewarded(() -> 1);
        assertEquals(1, edit.getSharedPreferences("NAME", 0).getInt("IntValue_FLAG12", 0));
        assertEquals(R.drawable.imgthumb13, edit.getSharedPreferences("NAME", 0).getInt("IntValue_THUMB12", 0));
        assertTrue(PrefUtils.getBoolean(edit, "ISUNLOCK", false));

        // The second tap comes after a pause and resume, so the unlock has to survive the activity
        // returning to the foreground. Frame 12 then applies, and its strip row shows imgthumb13.
        controller.pause().resume();
        tapStripItem(edit, R.id.btn_frameNAVMENU, R.id.recyclerViewFrame, 12);
        assertEquals(colourOf(AppConstants.frameImages[12]), bitmapOf(frame.getDrawable()).getPixel(0, 0));
        RecyclerView strip = edit.findViewById(R.id.recyclerViewFrame);
        assertEquals(colourOf(R.drawable.imgthumb13), bitmapOf(strip.findViewHolderForAdapterPosition(12).itemView.getBackground()).getPixel(0, 0));
    }

    @Test
    public void shapeTapRemasksSelectedPhoto() throws Exception {
        EditActivity edit = startEditor();
        ShapeView shape = photoView(edit, 0);
        // A tap without movement selects the photo, and the shape and effect strips act on the
        // selected photo.
        drag(shape, 100, 100, 100, 100);
        tapStripItem(edit, R.id.btn_shapeNAVMENU, R.id.recyclerViewShape, 1);
        // Shape 0 left the top-left corner transparent. Red there now shows that the second mask
        // covers the corner and was applied to the photo's pixels.
        assertEquals(Color.RED, bitmapOf(shape.getContent().getBackground()).getPixel(0, 0));
    }

    @Test
    public void effectTapChangesSelectedPhoto() throws Exception {
        EditActivity edit = startEditor();
        ShapeView shape = photoView(edit, 0);
        drag(shape, 100, 100, 100, 100);
        tapStripItem(edit, R.id.btn_effectNAVMENU, R.id.recyclerViewEffect, 1);
        int pixel = bitmapOf(shape.getContent().getBackground()).getPixel(32, 32);
        assertNotEquals(Color.RED, pixel);
        // Pure red has red 255 and blue 0, so equal red and blue channels prove that effect 1
        // recoloured the centre pixel.
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }

    @Test
    public void fourthPhotoIsRefused() throws Exception {
        EditActivity edit = startEditor();
        // Permissions are granted first, so the add button goes straight to the picker.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int i = 0; i < 2; i++) {
            edit.findViewById(R.id.btn_addNAVMENU).performClick();
            Intent pick = shadowOf(edit).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Each add is a pick followed by a crop. The crop result carries the same photo Uri
            // under CROP_IMAGE_EXTRA_RESULT.
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            Intent crop = shadowOf(edit).getNextStartedActivity();
            shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", photo));
        }
        // With the starting photo that makes three, and relative_edit holds its base layer plus
        // three photo views.
        assertEquals(3, AssetRegistry.shapeItems.size());
        assertEquals(4, ((ViewGroup) edit.findViewById(R.id.relative_edit)).getChildCount());

        edit.findViewById(R.id.btn_addNAVMENU).performClick();
        // At the limit no activity is started; a toast gives the reason instead.
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertEquals("Sorry, you can't add more than 3 photos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickersAndPhotosMoveScaleRotateFadeAndDelete() throws Exception {
        EditActivity edit = startEditor();
        SeekBar opacity = edit.findViewById(R.id.seekbar_opacity_shape);
        View opacityPanel = edit.findViewById(R.id.layout_opacity_shape);

        ShapeView shape = photoView(edit, 0);
        float x = shape.getX();
        drag(shape, 100, 100, 140, 100);
        assertEquals(x + 40, shape.getX(), 0.5f);
        int width = shape.getWidth();
        int[] centre = centreOnScreen(shape);
        // Child 2 is the scale-and-rotate handle. It is dragged from 50 px right of the centre to
        // 100 px below it, so the distance doubles and the angle turns from 0 to 90 degrees. The
        // width therefore doubles and the rotation becomes 90.
        drag(shape.getChildAt(2), centre[0] + 50, centre[1], centre[0], centre[1] + 100);
        assertEquals(2 * width, shape.getLayoutParams().width, 2);
        assertEquals(90f, shape.getRotation(), 1f);
        // Child 4 opens the opacity panel. Seek bar progress maps one to one to the photo
        // drawable's alpha, so 100 gives 100.
        shape.getChildAt(4).performClick();
        assertEquals(View.VISIBLE, opacityPanel.getVisibility());
        opacity.setProgress(100);
        assertEquals(100, shape.getContent().getBackground().getAlpha());
        // Child 3 deletes the photo and also removes it from shapeItems, leaving only the base
        // layer.
        shape.getChildAt(3).performClick();
        assertEquals(1, ((ViewGroup) edit.findViewById(R.id.relative_edit)).getChildCount());
        assertTrue(AssetRegistry.shapeItems.isEmpty());

        edit.findViewById(R.id.btn_stickerNAVMENU).performClick();
        Intent started = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("CATAGORY_NAME", "1").putExtra("SELECT_SMILEY_POSITION", 0));
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout stickers = edit.findViewById(R.id.relative_stickerview);
        ClipArt clipArt = (ClipArt) stickers.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clipArt.getLayoutParams();
        // The sticker starts at margin 0, so a drag of 30 by 20 sets the left and top margins to
        // 30 and 20.
        drag(clipArt, 175, 175, 205, 195);
        assertEquals(30, params.leftMargin);
        assertEquals(20, params.topMargin);
        // The scale handle adds the drag to each side separately, so 40 and 20 on a 350 by 350
        // sticker give 390 by 370.
        drag(clipArt.findViewById(R.id.sacle), 300, 300, 340, 320);
        assertEquals(390, params.width);
        assertEquals(370, params.height);
        centre = centreOnScreen(clipArt);
        // Going from 100 px right of the centre to 100 px below it is a 90-degree turn.
        drag(clipArt.findViewById(R.id.rotate), centre[0] + 100, centre[1], centre[0], centre[1] + 100);
        assertEquals(90f, clipArt.getRotation(), 1f);
        clipArt.findViewById(R.id.opacity).performClick();
        assertEquals(View.VISIBLE, opacityPanel.getVisibility());
        // While the opacity panel is up the navigation menu is hidden. Progress 60 maps to alpha
        // 60.
        assertEquals(View.GONE, edit.findViewById(R.id.layout_navigation_menu).getVisibility());
        opacity.setProgress(60);
        assertEquals(60, clipArt.getClipArtImage().getBackground().getAlpha());
        clipArt.findViewById(R.id.del).performClick();
        assertEquals(0, stickers.getChildCount());

        edit.findViewById(R.id.btn_textNAVMENU).performClick();
        started = shadowOf(edit).getNextStartedActivity();
        // A text sticker is added from the text screen's TEXT result and takes the first child
        // slot, which the deleted sticker left free.
        shadowOf(edit).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("TEXT", "Hi"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup text = (ViewGroup) stickers.getChildAt(0);
        x = text.getX();
        drag(text, text.getWidth() / 2f, text.getHeight() / 2f, text.getWidth() / 2f - 25, text.getHeight() / 2f);
        assertEquals(x - 25, text.getX(), 0.5f);
        width = text.getWidth();
        centre = centreOnScreen(text);
        // The handle moves from 50 px right of the centre to 100 px left of it, so the distance
        // doubles and the turn is 180 degrees. A half turn can come out with either sign, hence
        // the absolute value.
        drag(text.findViewWithTag("iv_scale"), centre[0] + 50, centre[1], centre[0] - 100, centre[1]);
        assertEquals(2 * width, text.getLayoutParams().width, 2);
        assertEquals(180f, Math.abs(text.getRotation()), 1f);
        text.findViewWithTag("iv_opacity").performClick();
        opacity.setProgress(51);
        // Text opacity uses progress over 255, so 51 / 255 gives alpha 0.2 on the text view.
        assertEquals(0.2f, text.getChildAt(0).getAlpha(), 0.01f);
        text.findViewWithTag("iv_delete").performClick();
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void saveComposesLayersAndOpensResult() throws Exception {
        EditActivity edit = startEditor();
        // Confirm asks first. The positive button starts the save, and the idle lets it finish.
        edit.findViewById(R.id.btn_confirmNAVMENU).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View editLayout = edit.findViewById(R.id.relative_edit);
        Bitmap composed = AssetRegistry.finalImage;
        assertEquals(editLayout.getWidth(), composed.getWidth());
        // The composed bitmap is as wide as the editing area. Pixel (2, 2) matching the frame's
        // top-left colour shows the frame was drawn over the corner, and red at the centre shows
        // the photo underneath.
        assertEquals(colourOf(AppConstants.frameImages[0]), composed.getPixel(2, 2));
        assertEquals(Color.RED, composed.getPixel(composed.getWidth() / 2, composed.getHeight() / 2));
        assertEquals(FinalActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
