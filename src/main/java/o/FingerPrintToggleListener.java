/*
 * Acts on clicks according to a shared CheckBox read from a static field at click time. When the
 * box is checked, it calls a cached static method with the activity and the key passed in at
 * construction. When unchecked, it saves "isEnableFingerPrint" as false through the same static
 * (Context, String, Boolean) method the registration task uses. Failures leave onClick through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.lang.reflect.Method;

public class FingerPrintToggleListener implements View.OnClickListener {
    /**
     * Listener used for fingerprint
     */
    final String key;
    /**
     * The activity is passed to both static methods and is used as the Context for the flag write.
     */
    final Activity activity;

    public FingerPrintToggleListener(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        try {
            // The return at the end of this branch keeps the checked case from also clearing the
            // flag.
            if (((CheckBox) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                    .getField("removeOnNewIntentListener").get(null)).isChecked()) {
                try {
                    // This uses its own cache key, separate from 1396161449, because the method
                    // found under the same name has a different parameter list.
                    Object method = ClassResolver.methodCache.get(1177732556);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                                .getMethod("invokeSuspend", Activity.class, String.class);
                        ClassResolver.methodCache.put(1177732556, method);
                    }
                    ((Method) method).invoke(null, activity, key);
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    Throwable cause = e.getCause();
                    // The invoked method's own exception arrives as the cause; a lookup failure is
                    // rethrown unchanged.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            try {
                // The handle is shared with the other listeners under key 1396161449, so whichever
                // runs first fills the cache.
                Object method = ClassResolver.methodCache.get(1396161449);
                if (method == null) {
                    method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                            .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                    ClassResolver.methodCache.put(1396161449, method);
                }
                ((Method) method).invoke(null, activity, "isEnableFingerPrint", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Lets checked exceptions out of onClick, which can't declare them.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
