/*
 * Static fields pass data between screens without intents: the editor's shapes and composed
 * bitmap, the saved file's path, the text patterns and the font names. Being static, the values
 * last as long as the process, and each screen must set a field before the next one reads it. Two
 * helpers decode a drawable at a reduced size and flatten two layouts into one bitmap.
 */
package creative.photo.frames.animal.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import creative.photo.frames.animal.ShapeUtils.PatternItem;
import creative.photo.frames.animal.ShapeUtils.ShapeItem;

/**
 * Shared state of the editor and its screens, with the bitmap helpers they use.
 */
public class AssetRegistry {

    // The path of the file the result screen saved last, or null; this is what it shares.
    public static String savedImage;

    // The text textures, filled in order by the add-text screen and read by the text stickers.
    public static List<PatternItem> patterns = new ArrayList<>();

    // The font files under assets/style/, in the order of the add-text screen's styles.
    public static String[] styleFiles = {"DejaVuSans.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf", "DejaVuSans-BoldOblique.ttf"};

    // Decodes a drawable at the largest power-of-two reduction still at least reqWidth by reqHeight.
    public static Bitmap decodeScaledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int inSampleSize = 1;
        // The sample size doubles only while both halved sides still meet the request. For
        // example, a 2000 by 1000 source with a request of 400 by 200 goes to 2 and then 4, and
        // stops because 8 would give 250 wide, below 400. A source already smaller than the
        // request stays at 1 and decodes at full size.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    // The photos added in the editor, one entry per photo; the editor allows 3 and empties the
    // list when it closes.
    public static ArrayList<ShapeItem> shapeItems = new ArrayList<>();

    // The editor's composed image, handed to the result screen.
    public static Bitmap finalImage;

    // Draws editLayout and then stickerLayout over it into one bitmap of editLayout's size.
    public static Bitmap composeImage(RelativeLayout editLayout, RelativeLayout stickerLayout) {
        // Uses editLayout's current size, so it must be called after layout has run. A width or
        // height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(editLayout.getWidth(), editLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        editLayout.draw(canvas);
        // Drawn second so the stickers land on top. Both layouts are drawn from the canvas origin,
        // so the stickers line up only if stickerLayout covers the same area as editLayout.
        stickerLayout.draw(canvas);
        return bitmap;
    }
}
