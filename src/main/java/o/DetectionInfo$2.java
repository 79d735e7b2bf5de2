/*
 * Loads an image from a URL into an ImageView with Glide, using a placeholder drawable resource
 * and further request options from placeAutocomplete methods. Before loading it reads a static
 * field through ClassResolver, so a failed resolve or a missing field stops the load with that
 * exception, rethrown unchecked.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

public class DetectionInfo$2 implements Runnable {
    final ImageView val$imageView;
    /**
     * Only its application context is given to Glide, so the request is bound to the application
     * rather than to an activity.
     */
    final android.content.Context val$mContext;
    final String val$url;

    public DetectionInfo$2(final ImageView val$imageView, final android.content.Context val$mContext, final String val$url) {
        this.val$imageView = val$imageView;
        this.val$mContext = val$mContext;
        this.val$url = val$url;
    }

    @Override
    public void run() {
        try {
            final int classIndex = 2082 - TextUtils.lastIndexOf("", '0', 0, 0);
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Reads a static field of a hidden class; the value itself is not used
            ((Class) ClassResolver.resolve(classIndex,
                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    View.resolveSizeAndState(0, 0, 0) + 15)).getField("onTrimMemory").get(null);
            // getLayoutParams must not return null here, or this line throws NullPointerException
            // before any loading starts.
            final int height = this.val$imageView.getLayoutParams().height;
            ((placeAutocomplete) ((placeAutocomplete) ((placeAutocomplete) ((placeAutocomplete) com.bumptech.glide.Glide.with(this.val$mContext.getApplicationContext())
                    .invoke(this.val$url).invoke(R.drawable.image_placeholder))
                    .valueOf()).create(getSigningCertificateSha1Fingerprint.create))
                    .agO_(SwipeDismissBehavior.Bi_(this.val$mContext,
                    R.drawable.image_placeholder))).adl_(this.val$imageView);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
