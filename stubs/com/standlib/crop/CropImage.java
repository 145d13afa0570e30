// Stand-in for the image cropper's CropImage entry point (the cropper is not served here): a
// small working replacement that starts CropImageActivity and reads its result.
package com.standlib.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    /** The request code the crop screen is started with. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** The result code of a crop that failed. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    /**
     * Starts building a crop of the image at uri.
     */
    public static ActivityBuilder a(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Reads the crop screen's result; null when there is no data.
     */
    public static ActivityResult a(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static class ActivityBuilder {
        private final Uri source;
        private int aspectX = 1;
        private int aspectY = 1;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Guidelines; the stand-in shows none. */
        public ActivityBuilder a(u guidelines) {
            return this;
        }

        /** A display option the stand-in has no screen for. */
        public ActivityBuilder c(boolean flag) {
            return this;
        }

        /** A display option the stand-in has no screen for. */
        public ActivityBuilder d(boolean flag) {
            return this;
        }

        /** The crop's aspect ratio, width to height. */
        public ActivityBuilder a(int x, int y) {
            this.aspectX = x;
            this.aspectY = y;
            return this;
        }

        /** Starts the crop screen for result 203. */
        public void a(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image as a file Uri. */
        public Uri c() {
            return uri;
        }
    }
}
