/*
 * Click handler that makes the shared reflective valueOf(View) call and shows the activity's
 * RatingCompat only if that call returns without throwing. The Method is looked up on the first
 * click that finds no entry under key 38675618 and is reused after that.
 */
package o;

import android.graphics.Color;
import android.view.View;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$14 implements View.OnClickListener {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$14(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // The target method is resolved once and cached
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(Color.argb(0, 0, 0, 0) + 2083, (char) Color.alpha(0), 15 - Color.blue(0))).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, new Object[] { view });
            } catch (Throwable t) {
                // Unwrapping the cause rethrows what valueOf itself threw rather than the
                // reflective wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.activity.RatingCompat.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Lets checked throwables pass out of onClick, which cannot declare them.
        throw (T) thrown;
    }
}
