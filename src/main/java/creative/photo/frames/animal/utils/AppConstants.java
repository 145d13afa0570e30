/*
 * Static, mutable arrays of drawable resource ids that the frame, shape and sticker pickers index
 * into, plus the name of the saved-creations folder and the share message. Arrays that are read
 * together share indexes, so adding a frame means adding an entry at the same position in
 * frameImages, frameUnlocked and frameThumbs. None of the fields is final, and the frame arrays
 * are rewritten at run time.
 */
package creative.photo.frames.animal.utils;

import creative.photo.frames.city.R;

/**
 * Constants of the app: the frame, shape and sticker resources, the folder of saved creations and
 * the share text.
 */
public class AppConstants {

    // The folder under external storage where the result screen saves creations and the gallery
    // lists them.
    public static String folderName = "PhotoFrames";

    // The text shared by the home screen's share button.
    public static String shareText = "Put your photos in frames with this app: market://details?id=creative.photo.frames.city";

    // The sticker categories, codes "1" to "8" in this order.
    public static Integer[] cakeSmileys = {R.drawable.sticker_cake1, R.drawable.sticker_cake2, R.drawable.sticker_cake3};
    /**
     * Each category currently holds three stickers, and all eight arrays are read the same way.
     */
    public static Integer[] cartoonSmileys = {R.drawable.sticker_cartoon1, R.drawable.sticker_cartoon2, R.drawable.sticker_cartoon3};
    public static Integer[] comicSmileys = {R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3};
    public static Integer[] emojiSmileys = {R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3};
    public static Integer[] faceSmileys = {R.drawable.sticker_face1, R.drawable.sticker_face2, R.drawable.sticker_face3};
    public static Integer[] flowerSmileys = {R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3};
    public static Integer[] glassSmileys = {R.drawable.sticker_glass1, R.drawable.sticker_glass2, R.drawable.sticker_glass3};
    public static Integer[] loveSmileys = {R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3};

    // The 20 frames; 1 marks an unlocked frame. Frames 8 to 19 start locked with a locked
    // thumbnail, and a reward unlocks one, writing both arrays, which are saved as FLAG and THUMB.
    public static Integer[] frameImages = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8, R.drawable.frame9,
            R.drawable.frame10, R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, R.drawable.frame14,
            R.drawable.frame15, R.drawable.frame16, R.drawable.frame17, R.drawable.frame18, R.drawable.frame19,
            R.drawable.frame20};
    /**
     * Indexes count from 0, so index 8, the ninth frame, is the first locked one, and this array
     * has the same 20 entries as frameImages.
     */
    public static Integer[] frameUnlocked = {1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * A locked index shows imgthumb_locked until it is unlocked, while indexes 0 to 7 show their
     * own thumbnails.
     */
    public static Integer[] frameThumbs = {R.drawable.imgthumb1, R.drawable.imgthumb2, R.drawable.imgthumb3,
            R.drawable.imgthumb4, R.drawable.imgthumb5, R.drawable.imgthumb6, R.drawable.imgthumb7,
            R.drawable.imgthumb8, R.drawable.imgthumb_locked, R.drawable.imgthumb_locked,
            R.drawable.imgthumb_locked, R.drawable.imgthumb_locked, R.drawable.imgthumb_locked,
            R.drawable.imgthumb_locked, R.drawable.imgthumb_locked, R.drawable.imgthumb_locked,
            R.drawable.imgthumb_locked, R.drawable.imgthumb_locked, R.drawable.imgthumb_locked,
            R.drawable.imgthumb_locked};

    // The shapes a photo is cut to, indexed alike: the masks (opaque where the photo stays) and
    // their thumbnails.
    public static Integer[] shapes = {R.drawable.mask1, R.drawable.mask2};
    /**
     * shapeThumbs[i] is the thumbnail for shapes[i], so both arrays must keep the same length and
     * order.
     */
    public static Integer[] shapeThumbs = {R.drawable.shapethumb1, R.drawable.shapethumb2};
    /**
     * Lists the same masks in the same order as shapes, so the same index selects the same mask in
     * either array.
     */
    public static Integer[] maskResources = {R.drawable.mask1, R.drawable.mask2};
}
