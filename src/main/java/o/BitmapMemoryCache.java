/*
 * Keeps bitmaps in memory under string keys. The interface offers get, put and evict-all, and its
 * one implementation is a process-wide Android LruCache. Capacity and entry cost are both counted
 * in KiB, so the least recently used entries are evicted once the summed sizes pass the limit.
 */
package o;

import android.graphics.Bitmap;
import android.util.LruCache;

public interface BitmapMemoryCache {
    Bitmap getBitmap(String str);

    void putBitmap(String str, Bitmap bitmap);

    void evictAll();

    public static final class LruBitmapCache implements BitmapMemoryCache {
        /**
         * Both the instance and its cache are static, so every caller shares one cache.
         */
        public static final LruBitmapCache INSTANCE = new LruBitmapCache();
        // an eighth of the heap in KiB, at most 10240 KiB
        private static final int maxSize = Math.min((int) (Runtime.getRuntime().maxMemory() / 1024 / 8), 10240);
        /**
         * Each entry costs its byte count divided by 1024, rounded down. A 1000×1000 ARGB_8888
         * bitmap has 4,000,000 bytes and costs 3906 KiB, while a bitmap under 1024 bytes costs 0.
         */
        private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            public int sizeOf(String str, Bitmap bitmap) {
                KotlinIntrinsics.values(str, "");
                KotlinIntrinsics.values(bitmap, "");
                return bitmap.getByteCount() / 1024;
            }
        };

        private LruBitmapCache() {
        }

        @Override
        public Bitmap getBitmap(String str) {
            KotlinIntrinsics.values(str, "");
            return cache.get(str);
        }

        @Override
        public void putBitmap(String str, Bitmap bitmap) {
            KotlinIntrinsics.values(str, "");
            KotlinIntrinsics.values(bitmap, "");
            cache.put(str, bitmap);
        }

        @Override
        public void evictAll() {
            cache.evictAll();
        }
    }
}
