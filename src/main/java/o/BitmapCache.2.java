package o;

import android.graphics.Bitmap;

public interface BitmapCache {
    /**
     * No-op default: it reports zero size and capacity, never returns a bitmap and discards every
     * store.
     */
    public static final BitmapCache companion = new BitmapCache() {
        @Override // o.BitmapCache
        public int size() {
            return 0;
        }

        @Override // o.BitmapCache
        public int capacity() {
            return 0;
        }

        @Override // o.BitmapCache
        public Bitmap loadBitmap(String str) {
            return null;
        }

        @Override // o.BitmapCache
        public void storeBitmap(String str, Bitmap bitmap) {
        }
    };

    int capacity();

    /**
     * A null result means a miss, which callers must handle.
     */
    Bitmap loadBitmap(String str);

    void storeBitmap(String str, Bitmap bitmap);

    int size();
}
