/*
 * Runnable that loads the image at url into an ImageView through an ImageRequest chain started by
 * Glide.create(context). The image_placeholder drawable is used both as the placeholder and as the
 * drawable passed to withDrawable. Before the request is built it reads a static field by
 * reflection.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class ImageLoadTask implements Runnable {
    final ImageView imageView;
    final android.content.Context context;
    final String url;
    public ImageLoadTask(ImageView imageView, android.content.Context context, String url) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
    }
    @Override
    public void run() {
        // Reading a static field through reflection initializes its class; a missing field throws
        // NoSuchFieldException, which is rethrown unchecked and stops the load.
        try {
            ((Class) ReflectionBridge.values((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083, (char) TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0), 16 - (SystemClock.elapsedRealtime() > 0 ? 1 : (SystemClock.elapsedRealtime() == 0 ? 0 : -1)))).getField("onTrimMemory").get(null);
            // getLayoutParams() must not be null here, so the view needs layout params before this
            // runs.
            int h = imageView.getLayoutParams().height;
            ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.create(context).invoke(url).invoke(R.drawable.image_placeholder)).valueOf()).configure()).create(ImageLoadOption.create)).withDrawable(SwipeDismissBehavior.Bi_(context, R.drawable.image_placeholder))).into(imageView);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
