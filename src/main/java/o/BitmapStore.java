/*
 * Contract for a bitmap cache keyed by strings: callers store and load bitmaps by key and can read
 * its size and capacity.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapStore {
    /**
     * Shared no-op implementation: size and capacity always return 0, every load returns null, and
     * storeBitmap drops its input, so nothing is ever cached through it.
     */
    public static final BitmapStore companion = new BitmapStore() {
        @Override // o.BitmapStore
        public int size() {
            return 0;
        }

        @Override // o.BitmapStore
        public int capacity() {
            return 0;
        }

        @Override // o.BitmapStore
        public Bitmap loadBitmap(String str) {
            return null;
        }

        @Override // o.BitmapStore
        public void storeBitmap(String str, Bitmap bitmap) {
        }
    };

    int capacity();

    Bitmap loadBitmap(String str);

    void storeBitmap(String str, Bitmap bitmap);

    int size();
}
