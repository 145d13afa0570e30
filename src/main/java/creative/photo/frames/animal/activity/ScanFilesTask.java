/*
 * Lists the app's folder on external storage and fills the creation adapter with each entry's
 * absolute path. onPreExecute resolves the folder and empties the adapter on the UI thread.
 * doInBackground walks the listing and publishes one path at a time, which onProgressUpdate
 * appends to the adapter on the UI thread. onPostExecute then notifies the adapter and asks the
 * activity to refresh its list.
 */
package creative.photo.frames.animal.activity;

import android.os.AsyncTask;
import android.os.Environment;

import creative.photo.frames.animal.utils.AppConstants;

import java.io.File;

public class ScanFilesTask extends AsyncTask<Void, String, Void> {
    CreationAdapter adapter;
    final CreationActivity activity;
    File folder;

    public ScanFilesTask(CreationActivity activity, CreationAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + AppConstants.folderName + "/";
        this.folder = new File(path);
        this.adapter.clearPaths();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        File[] listFiles = this.folder.listFiles();
        // listFiles returns null when the folder is missing or unreadable, which leaves the
        // adapter empty.
        if (listFiles == null) {
            return null;
        }
        for (File file : listFiles) {
            publishProgress(file.getAbsolutePath());
            // Cancellation is checked after each publish, so a cancelled task stops early and
            // AsyncTask skips onPostExecute.
            if (isCancelled()) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        this.adapter.addPath(values[0]);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.adapter.notifyDataSetChanged();
        this.activity.refreshList();
        super.onPostExecute(result);
    }
}
