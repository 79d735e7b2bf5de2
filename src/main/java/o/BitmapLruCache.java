/*
 * Bounds a String-to-Bitmap LRU cache by total kilobytes rather than by entry count, because
 * sizeOf reports each bitmap's size in KB.
 */
package o;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, Bitmap> {
    BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return sizeOfBitmap(key, value);
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        KotlinIntrinsics.values(key, "");
        KotlinIntrinsics.values(value, "");
        // Integer division rounds down, so a bitmap of 1500 bytes counts as 1 KB and one under
        // 1024 bytes counts as 0.
        return value.getByteCount() / 1024;
    }
}
