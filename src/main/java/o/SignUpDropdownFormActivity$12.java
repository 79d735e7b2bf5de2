/*
 * Click handler that runs the reflective valueOf(View) step and then chooses what to show. It uses
 * cache key 38675618, the same key the sibling click handlers use, so whichever click runs first
 * stores the Method for all of them. The branch is decided by a flag read when the click happens.
 */
package o;

import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$12 implements View.OnClickListener {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$12(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // The target method is resolved once and cached
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2082 - MotionEvent.axisFromString(""), (char) (ImageFormat.getBitsPerPixel(0) + 1), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 14)).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, new Object[] { view });
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The flag is read on every click, so changing it changes the next click's path; the
            // show call and access$11400 never both run.
            if (this.activity.removeOnContextAvailableListener) {
                this.activity.MediaSessionCompatResultReceiverWrapper.show();
            } else {
                SignUpDropdownFormActivity.access$11400(this.activity);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t); the unchecked
        // cast lets the original throwable, checked or not, leave unchanged.
        throw (T) thrown;
    }
}
