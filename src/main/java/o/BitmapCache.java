/*
 * Keeps bitmaps in a size-bounded LRU map, and every read and write is done while holding this
 * object's lock. put stores a bitmap only when its key has no entry yet, and get returns the
 * stored bitmap or null. BitmapLruCache measures entries in kilobytes, so maxSize is a budget in
 * KB rather than a count of entries.
 */
package o;

import android.graphics.Bitmap;

public final class BitmapCache {
    private final BitmapLruCache cache;
    private final int maxSize;

    /**
     * Entries are keyed by the full key string, so distinct keys never share one entry.
     */
    private final String keyOf(String str) {
        return str;
    }

    public BitmapCache(int maxSize) {
        this.maxSize = maxSize;
        this.cache = new BitmapLruCache(maxSize);
    }

    public BitmapCache(int i, int i2, setProgressTintList marker) {
        // When bit 0 of i2 is set, the budget is one eighth of the runtime's maximum heap in KB.
        // For example, a 256 MB heap gives 262144 KB / 8 = 32768 KB. Otherwise i is used as given.
        this((i2 & 1) != 0 ? ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8 : i);
    }

    public final void put(String key, Bitmap value) {
        KotlinIntrinsics.values(key, "");
        KotlinIntrinsics.values(value, "");
        synchronized (this) {
            // The first write wins: an existing entry is kept and the new bitmap is dropped. The
            // lookup still counts as a use, so it refreshes that entry's recency.
            if (cache.get(keyOf(key)) == null) {
                cache.put(keyOf(key), value);
            }
            setCertificate unit = setCertificate.values;
        }
    }

    public final Bitmap get(String key) {
        KotlinIntrinsics.values(key, "");
        Bitmap bitmap;
        synchronized (this) {
            bitmap = cache.get(keyOf(key));
        }
        return bitmap;
    }

    public BitmapCache() {
        this(0, 1, null);
    }
}
