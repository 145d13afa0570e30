/*
 * Serves as the process-wide access point for networking. onCreate stores the application object
 * in a static field. The Volley queue and the image loader are then created lazily on first use.
 * The image loader is built on the same queue, so image fetches and form posts share one cache and
 * one set of worker threads.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

/**
 * The application. It holds the one Volley queue and the image loader that every list shares.
 */
public class AppController extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null before the application is created.
     */
    private static AppController instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Created at most once on first use; later calls return the same started queue.
        if (requestQueue == null) {
            // Built as Volley.newRequestQueue builds it on API 9 and up; that helper also names
            // the Apache HTTP client, which newer platforms no longer carry.
            requestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            // A queue does nothing until start is called, so this must come before any request is
            // added.
            requestQueue.start();
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // Calling getRequestQueue here makes the loader share, or first create, the same
            // queue.
            imageLoader = new ImageLoader(getRequestQueue(), new BitmapMemoryCache());
        }
        return imageLoader;
    }
}
