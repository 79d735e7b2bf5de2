/*
 * Click handler that first passes the clicked view to a static valueOf(View) method found by
 * reflection, then shows the activity's MediaBrowserCompatItemReceiver. The Method is looked up
 * through ReflectiveLookupCache and kept in its PlaybackStateCompat cache, so later clicks skip
 * the lookup. If the reflective call fails, the show call is skipped and the failure propagates
 * out of onClick unchecked.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$11 implements View.OnClickListener {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$11(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // The target method is resolved once and cached
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getPressedStateDuration() >> 16) + 2083, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), ExpandableListView.getPackedPositionChild(0L) + 16)).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, new Object[] { view });
            } catch (Throwable t) {
                // Method.invoke wraps whatever the callee throws, so the cause is rethrown and the
                // callee's own exception escapes.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.activity.MediaBrowserCompatItemReceiver.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
