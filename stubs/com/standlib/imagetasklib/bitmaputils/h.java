// Stand-in for the image-task library's media-store helper (the library is not served here).
package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.net.Uri;

public class h {

    /** Deletes the content row at uri. */
    public static void b(Context context, Uri uri) {
        context.getContentResolver().delete(uri, null, null);
    }
}
