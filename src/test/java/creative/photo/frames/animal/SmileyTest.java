/*
 * Runs the sticker round trip with EditActivity and SmileyActivity built separately. The editor's
 * sticker button starts the picker, and the picker's result intent is then fed back to the editor
 * with receiveResult. Native graphics mode lets the test compare real pixels of the resource with
 * those of the drawn sticker.
 */
package creative.photo.frames.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RelativeLayout;

import creative.photo.frames.animal.StickUtils.ClipArt;
import creative.photo.frames.animal.activity.EditActivity;
import creative.photo.frames.animal.activity.SmileyActivity;
import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.city.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The sticker screen returns the picked category and sticker, and the editor adds it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmileyTest {

    /**
     * Idles first so that posted work such as the grid's layout has run, since getChildAt only
     * returns cells the grid has already created.
     */
    private static void tapSticker(SmileyActivity smiley, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = smiley.findViewById(R.id.gridview_smiley);
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    @Test
    public void pickedStickerIsAddedToTheEditor() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        edit.findViewById(R.id.btn_stickerNAVMENU).performClick();
        Intent started = shadowOf(edit).getNextStartedActivity();
        assertEquals(SmileyActivity.class.getName(), started.getComponent().getClassName());

        // Built with the started intent, so the picker sees whatever extras the editor passed.
        SmileyActivity smiley = Robolectric.buildActivity(SmileyActivity.class, started).setup().get();
        smiley.findViewById(R.id.btn_cartoonSMILEY).performClick();
        tapSticker(smiley, 1);
        shadowOf(smiley).clickMenuItem(R.id.smiley_done);

        assertTrue(smiley.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(smiley).getResultCode());
        Intent result = shadowOf(smiley).getResultIntent();
        // The category comes back as the string "2", not an int, alongside the int position.
        assertEquals("2", result.getStringExtra("CATAGORY_NAME"));
        assertEquals(1, result.getIntExtra("SELECT_SMILEY_POSITION", -1));

        shadowOf(edit).receiveResult(started, Activity.RESULT_OK, result);
        RelativeLayout stickers = edit.findViewById(R.id.relative_stickerview);
        assertEquals(1, stickers.getChildCount());
        ClipArt clipArt = (ClipArt) stickers.getChildAt(0);
        // Matching a pixel of the decoded source against the centre pixel of the shown bitmap
        // checks that the cartoon sticker at position 1, and not just any sticker, was added.
        int expected = BitmapFactory.decodeResource(edit.getResources(), AppConstants.cartoonSmileys[1]).getPixel(32, 32);
        BitmapDrawable shown = (BitmapDrawable) clipArt.getClipArtImage().getBackground();
        assertEquals(expected, shown.getBitmap().getPixel(shown.getBitmap().getWidth() / 2, shown.getBitmap().getHeight() / 2));
    }

    @Test
    public void switchingCategoryDropsThePickAndDoneSaysSo() {
        // Built with no intent. Choosing the love category after a pick clears the pick, so done
        // only shows the toast and the screen stays open.
        SmileyActivity smiley = Robolectric.buildActivity(SmileyActivity.class).setup().get();
        tapSticker(smiley, 0);
        smiley.findViewById(R.id.btn_loveSMILEY).performClick();
        shadowOf(smiley).clickMenuItem(R.id.smiley_done);

        assertFalse(smiley.isFinishing());
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
    }
}
