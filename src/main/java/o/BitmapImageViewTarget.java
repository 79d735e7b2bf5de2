/*
 * Casts each value passed to valueOf to Bitmap and sets it on the inherited valueOf field, cast to
 * ImageView; a non-Bitmap value throws ClassCastException.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends locality {
    @Override
    protected void valueOf(Object obj) {
        setBitmap((Bitmap) obj);
    }

    public BitmapImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    protected void setBitmap(Bitmap bitmap) {
        ((ImageView) this.valueOf).setImageBitmap(bitmap);
    }
}
