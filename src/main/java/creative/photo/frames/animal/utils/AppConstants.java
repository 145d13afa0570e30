package creative.photo.frames.animal.utils;

import creative.photo.frames.city.R;

/**
 * Constants of the app: the frame, shape and sticker resources, the folder of saved creations and
 * the share text.
 */
public class AppConstants {

    // The sticker categories, codes "1" to "8" in this order.
    public static Integer[] cakeSmileys = {R.drawable.sticker_cake1, R.drawable.sticker_cake2, R.drawable.sticker_cake3};
    public static Integer[] cartoonSmileys = {R.drawable.sticker_cartoon1, R.drawable.sticker_cartoon2, R.drawable.sticker_cartoon3};
    public static Integer[] comicSmileys = {R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3};
    public static Integer[] emojiSmileys = {R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3};
    public static Integer[] faceSmileys = {R.drawable.sticker_face1, R.drawable.sticker_face2, R.drawable.sticker_face3};
    public static Integer[] flowerSmileys = {R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3};
    public static Integer[] glassSmileys = {R.drawable.sticker_glass1, R.drawable.sticker_glass2, R.drawable.sticker_glass3};
    public static Integer[] loveSmileys = {R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3};
}
