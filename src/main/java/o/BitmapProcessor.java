/*
 * Contract that takes one bitmap, returns a bitmap, and exposes a string.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap bitmap);
    String valueOf();
}
