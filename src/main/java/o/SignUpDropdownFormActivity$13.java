/*
 * Click handler that runs the shared reflective valueOf(View) step and then branches on a boolean
 * resource. When the resource is true it calls access$3700 and then access$3400 on the activity;
 * otherwise it calls invokeSuspend. Because the flag is a resource, the branch can vary with the
 * device configuration rather than with runtime state.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$13 implements View.OnClickListener {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$13(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // The target method is resolved once and cached
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2083 - Color.red(0), (char) (ViewConfiguration.getEdgeSlop() >> 16), -16777201 - Color.rgb(0, 0, 0))).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, new Object[] { view });
            } catch (Throwable t) {
                // An exception from the reflective call is unwrapped to its cause, skips both
                // branches below and leaves onClick through rethrow.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (this.activity.getResources().getBoolean(ResourceIdAliases.create.addOnPictureInPictureModeChangedListener)) {
                SignUpDropdownFormActivity.access$3700(this.activity);
                SignUpDropdownFormActivity.access$3400(this.activity);
            } else {
                this.activity.invokeSuspend();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
