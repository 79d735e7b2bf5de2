/*
 * Runnable that first reads a public static field by reflection and discards the value. It then
 * loads the image at the stored URL into the stored ImageView through a request builder created
 * from the stored context. The request uses centre cropping, no animation, the default cache
 * policy and a placeholder drawable resolved from the stored resource id. Any failure is rethrown
 * unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class DetectionInfo$4 implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;
    /**
     * This id is used twice: it is passed to the builder and resolved through
     * ResourceHelper.getDrawable into the placeholder.
     */
    final int placeholderId;

    public DetectionInfo$4(ImageView imageView, Context context, String url, int placeholderId) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.placeholderId = placeholderId;
    }

    @Override
    public void run() {
        try {
            ((Class) ReflectionLoader.loadClass(2083 - Color.green(0), (char) (-1 - TextUtils.indexOf("", '0')),
                    (ViewConfiguration.getTapTimeout() >> 16) + 15)).getField("onTrimMemory").get(null);
            int height = imageView.getLayoutParams().height;
            ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.create(context)
                    .invoke(url).invoke(placeholderId)).centerCrop()).dontAnimate())
                    .cachePolicy(CachePolicy.DEFAULT))
                    .placeholder(ResourceHelper.getDrawable(context, placeholderId))).into(imageView);
        } catch (Throwable throwable) {
            // No cause unwrapping here, so reflective and loading errors propagate as they were
            // thrown.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
