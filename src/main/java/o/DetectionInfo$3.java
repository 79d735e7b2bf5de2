/*
 * Loads an image from a URL into an ImageView with Glide, passing the given drawable both to agT_
 * and to agO_ on the request. Unlike DetectionInfo$2, it passes the context itself to Glide rather
 * than its application context, and it adds a values() call to the option chain. A static field is
 * first read through ClassResolver, so a failed resolve stops the load.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class DetectionInfo$3 implements Runnable {
    final Drawable val$drawable;
    final ImageView val$imageView;
    final android.content.Context val$mContext;
    final String val$url;

    public DetectionInfo$3(final ImageView val$imageView, final android.content.Context val$mContext, final String val$url, final Drawable val$drawable) {
        this.val$imageView = val$imageView;
        this.val$mContext = val$mContext;
        this.val$url = val$url;
        this.val$drawable = val$drawable;
    }

    @Override
    public void run() {
        try {
            // Reads a static field of a hidden class; the value itself is not used
            ((Class) ClassResolver.resolve(View.resolveSize(0, 0) + 2083, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    15 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("onTrimMemory").get(null);
            // getLayoutParams must not return null here, or this line throws NullPointerException
            // before the load begins.
            final int height = this.val$imageView.getLayoutParams().height;
            ((placeAutocomplete) ((placeAutocomplete) ((placeAutocomplete) ((placeAutocomplete) ((placeAutocomplete) com.bumptech.glide.Glide.with(this.val$mContext)
                    .invoke(this.val$url).agT_(this.val$drawable)).valueOf()).values())
                    .create(getSigningCertificateSha1Fingerprint.create)).agO_(this.val$drawable)).adl_(this.val$imageView);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
