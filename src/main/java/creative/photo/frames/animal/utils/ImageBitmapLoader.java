/*
 * Loads a picked image small enough to edit, in two passes. A bounds-only pass reads the size, a
 * power-of-two sample size is chosen, and a second pass decodes the pixels at that size.
 */
package creative.photo.frames.animal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image file, halving it until neither side is over MAX_SIZE pixels.
 */
public class ImageBitmapLoader {
    private static final int MAX_SIZE = 1024;

    /**
     * Returns null when the file at uri.getPath() cannot be decoded, and throws when it cannot be
     * read.
     */
    public static Bitmap loadBitmap(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass returns no bitmap and only fills outWidth and
        // outHeight.
        decode(uri, options);
        int inSampleSize = 1;
        // For 3000x2000, 3000 and then 1500 are over 1024, so the size doubles twice to 4
        // (750x500). A side of exactly 2048 stops at 2, since 1024 is not over MAX_SIZE.
        while (options.outWidth / inSampleSize > MAX_SIZE || options.outHeight / inSampleSize > MAX_SIZE) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return decode(uri, options);
    }

    private static Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        // Each pass opens its own stream, because the first pass has read through its stream.
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream in = new FileInputStream(uri.getPath())) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
