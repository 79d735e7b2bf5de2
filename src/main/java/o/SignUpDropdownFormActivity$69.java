/*
 * Click handler that passes the clicked view to the shared reflective valueOf(View) method. It
 * then calls the activity's access$3400 and access$3700 in that order.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$69 implements View.OnClickListener {

    SignUpDropdownFormActivity$69(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        try {
            // The target method is resolved once and cached by its key
            try {
                // Key 38675618 is shared with the other click handlers, so whichever runs first
                // fills the cache for all of them. The null receiver means the target must be
                // static.
                final Object[] args = {view};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(TextUtils.getTrimmedLength("") + 2083, (char) (-16777216 - Color.rgb(0, 0, 0)), 15 - TextUtils.getTrimmedLength(""))).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // If the reflective call fails, its cause is rethrown and neither activity call
                // below runs.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            SignUpDropdownFormActivity.access$3400(this.this$0);
            SignUpDropdownFormActivity.access$3700(this.this$0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    final SignUpDropdownFormActivity this$0;
}
