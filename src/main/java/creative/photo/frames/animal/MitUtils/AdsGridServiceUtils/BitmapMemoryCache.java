/*
 * Memory cache of bitmaps for Volley's ImageLoader, bounded by total size in kilobytes rather than
 * by entry count.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapMemoryCache extends LruCache implements ImageLoader.ImageCache {
    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeOfBitmap((String) key, (Bitmap) value);
    }

    public BitmapMemoryCache() {
        this(defaultCacheSize());
    }

    public BitmapMemoryCache(int sizeInKilobytes) {
        super(sizeInKilobytes);
    }

    // One eighth of the maximum heap, in kilobytes.
    public static int defaultCacheSize() {
        // For example, a 256 MB heap limit gives 262144 KB, and one eighth of that is 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
    }

    protected int sizeOfBitmap(String url, Bitmap bitmap) {
        // Gives the size in KB using integer division. A 1080-wide ARGB_8888 bitmap has 4320 row
        // bytes, so 1920 rows give 8100 KB; bitmaps under 1 KB count as 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String key) {
        return (Bitmap) get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }
}
