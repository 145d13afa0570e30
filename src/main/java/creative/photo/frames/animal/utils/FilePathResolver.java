/*
 * Gives callers one place to turn a picked image's Uri path into a file path before the file is
 * opened.
 */
package creative.photo.frames.animal.utils;

import android.content.Context;

/**
 * Turns the path of a picked image's Uri into a file path.
 */
public class FilePathResolver {

    /**
     * The images come as file Uris (the cropper writes its result to a file), whose path already
     * is the file path, so it is returned as it is.
     */
    public static String resolvePath(Context context, String path) {
        // A null path comes back as null.
        return path;
    }
}
