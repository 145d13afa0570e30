/*
 * Drives AddtextActivity through its prompt dialog and its colour, gradient, pattern and style
 * rows, then checks the result extras and the text sticker that EditActivity builds from them.
 * typeText and tapRowItem hide how the screen's widgets are reached. The editor receives the
 * result through receiveResult, as in the sticker test.
 */
package creative.photo.frames.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import creative.photo.frames.animal.StickUtils.StickerTextView;
import creative.photo.frames.animal.activity.AddtextActivity;
import creative.photo.frames.animal.activity.EditActivity;
import creative.photo.frames.animal.utils.GradientColors;
import creative.photo.frames.city.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The text screen returns the typed text with its colour, gradient, texture and font, and
 * the editor adds it as a text sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * Idles after the positive button so anything the click posted, such as a follow-up dialog,
     * exists before the caller checks. The dialog is returned so callers can tell it apart from a
     * later one.
     */
    private static AlertDialog typeText(AddtextActivity text, String typed) {
        text.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    // Taps item i of the row that the screen builds inside the given scroll view.
    private static void tapRowItem(AddtextActivity text, int scrollId, int i) {
        ((ViewGroup) ((ViewGroup) text.findViewById(scrollId)).getChildAt(0)).getChildAt(i).performClick();
    }

    @Test
    public void styledTextIsAddedToTheEditor() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        edit.findViewById(R.id.btn_textNAVMENU).performClick();
        Intent started = shadowOf(edit).getNextStartedActivity();
        assertEquals(AddtextActivity.class.getName(), started.getComponent().getClassName());

        AddtextActivity text = Robolectric.buildActivity(AddtextActivity.class, started).setup().get();
        typeText(text, "Hi there");
        text.findViewById(R.id.btn_setcolortext).performClick();
        tapRowItem(text, R.id.hscrollview_color, 2);
        text.findViewById(R.id.btn_multicolorcolorselectADDTEXT).performClick();
        text.findViewById(R.id.btn_redbluecolorADDTEXT).performClick();
        text.findViewById(R.id.btn_setpatterntext).performClick();
        tapRowItem(text, R.id.hscrollview_pattern, 3);
        text.findViewById(R.id.btn_setstyletext).performClick();
        tapRowItem(text, R.id.hscrollview_style, 2);
        shadowOf(text).clickMenuItem(R.id.addtext_done);

        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Intent result = shadowOf(text).getResultIntent();
        // Colour row item 2 maps to entry 2 of GradientColors.getColors(), which the test calls
        // red.
        int red = GradientColors.getColors().get(2);
        assertEquals("Hi there", result.getStringExtra("TEXT"));
        assertEquals(red, result.getIntExtra("TEXT_COLOR", 0));
        // The gradient's position is still reported even though the later texture switched the
        // gradient off.
        assertEquals(2, result.getIntExtra("TEXT_SHADER_POS", -1));
        // The texture was picked after the gradient, so the texture is the one that applies.
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertEquals(3, result.getIntExtra("TEXT_PATTERN_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));

        shadowOf(edit).receiveResult(started, Activity.RESULT_OK, result);
        RelativeLayout stickers = edit.findViewById(R.id.relative_stickerview);
        // The new sticker is taken as the last child, so stickers already on the editor do not
        // affect the check.
        StickerTextView sticker = (StickerTextView) stickers.getChildAt(stickers.getChildCount() - 1);
        assertEquals("Hi there", sticker.getText());
        TextView shown = (TextView) sticker.getContentView();
        assertEquals(red, shown.getCurrentTextColor());
        // A BitmapShader on the paint shows that the texture, not the gradient, was applied.
        assertTrue(shown.getPaint().getShader() instanceof BitmapShader);
        TextView preview = text.findViewById(R.id.txt_previewtext);
        // The sticker's typeface must equal the one the preview shows after style 2 was picked.
        assertEquals(preview.getTypeface(), shown.getTypeface());
    }

    @Test
    public void emptyTextIsRefusedAndAsksAgain() {
        // Built with no intent; the preview text is saved to show that an empty entry leaves it
        // unchanged.
        AddtextActivity text = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        TextView preview = text.findViewById(R.id.txt_previewtext);
        String before = preview.getText().toString();
        AlertDialog first = typeText(text, "");

        assertEquals(before, preview.getText().toString());
        // An identity comparison: refusing empty text opens a new dialog instead of keeping the
        // first one.
        assertTrue(ShadowDialog.getLatestDialog() != first);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
