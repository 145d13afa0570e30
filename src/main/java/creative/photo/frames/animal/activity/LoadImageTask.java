/*
 * Loads the user's picked image off the main thread, then builds the edit screen's pickers.
 * onPreExecute shows a non-cancellable progress dialog. doInBackground resolves the Uri's path to
 * a file path and decodes it, returning null on any exception. onPostExecute runs on the main
 * thread. For a bitmap it sets the frame, adds the image as a shape, and attaches the frame, shape
 * and effect adapters. For null it shows the error_went_wrong message. In both cases the progress
 * dialog is then dismissed.
 */
package creative.photo.frames.animal.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.animal.utils.FilePathResolver;
import creative.photo.frames.animal.utils.ImageBitmapLoader;
import creative.photo.frames.animal.utils.PrefUtils;
import creative.photo.frames.city.R;

class LoadImageTask extends AsyncTask<Object, Void, Object> {
    final EditActivity activity;

    private Uri imageUri;
    ProgressDialog progressDialog;

    public LoadImageTask(EditActivity activity, Uri uri) {
        this.activity = activity;
        this.imageUri = uri;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait while loading image...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return decodeBitmap(params);
    }

    protected Bitmap decodeBitmap(Object... arg) {
        Bitmap bitmap = null;
        try {
            // Any exception from path resolution or decoding is caught and printed. bitmap stays
            // null, so showLoadedImage takes the error branch.
            bitmap = ImageBitmapLoader.loadBitmap(Uri.parse(FilePathResolver.resolvePath(activity.getApplicationContext(), imageUri.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void onPostExecute(Object result) {
        showLoadedImage((Bitmap) result);
    }

    protected void showLoadedImage(Bitmap bitmap) {
        if (bitmap != null) {
            // shapeCount is passed as the frame index, and this runs before addShape.
            activity.setFrameImage(activity.shapeCount);
            activity.addShape(bitmap);
            // unlockSaved takes the ISUNLOCK preference. When it is true, the frame flags and
            // thumbnails are reloaded from the stored FLAG and THUMB arrays before the adapter is
            // built.
            activity.unlockSaved = PrefUtils.getBoolean(activity.getApplicationContext(), "ISUNLOCK", false);
            if (activity.unlockSaved) {
                AppConstants.frameUnlocked = activity.loadIntegerArray("FLAG");
                AppConstants.frameThumbs = activity.loadIntegerArray("THUMB");
                activity.frameAdapter = new FrameAdapter(activity, activity, AppConstants.frameUnlocked, AppConstants.frameThumbs);
                activity.recyclerFrame.setAdapter(activity.frameAdapter);
            } else {
                activity.frameAdapter = new FrameAdapter(activity, activity, AppConstants.frameUnlocked, AppConstants.frameThumbs);
                activity.recyclerFrame.setAdapter(activity.frameAdapter);
            }
            // The shape picker is attached only when AppConstants.shapes has entries. With none,
            // recyclerShape is not given a new adapter here.
            if (AppConstants.shapes.length > 0) {
                activity.shapeAdapter = new ShapeAdapter(activity, activity.getApplicationContext(), AppConstants.shapes);
                activity.recyclerShape.setAdapter(activity.shapeAdapter);
            }
            // startEffectPicker is called before effectPicker is read, so recyclerEffect gets the
            // adapter present after that call.
            activity.startEffectPicker();
            activity.recyclerEffect.setAdapter(activity.effectPicker);
        } else com.standlib.imagetasklib.bitmaputils.g.a(activity.getApplicationContext(), R.string.error_went_wrong);
        // Runs on both the success and error paths, and only when the dialog exists and is still
        // showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
