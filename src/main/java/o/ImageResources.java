/*
 * Loads the drawable with the given resource id, takes its bitmap and wraps it with
 * BitmapImages.wrap; the pool argument is only checked for null.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageResources {
    public static final BitmapImage loadBitmap(BitmapImage.Companion imagePool, Resources resources, int i) {
        RuntimeChecks.checkParameter(imagePool, "");
        RuntimeChecks.checkParameter(resources, "");
        Drawable drawable = resources.getDrawable(i, null);
        RuntimeChecks.checkNotNull(drawable, "");
        // The cast throws ClassCastException when the resource is not a BitmapDrawable, for
        // example a vector or shape drawable.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        RuntimeChecks.checkResult(bitmap, "");
        return BitmapImages.wrap(bitmap);
    }
}
