/*
 * A click listener bound to its owning activity. On each click it resets the shared drawer
 * position to -1 and then calls a static method named addOnConfigurationChangedListener, passing
 * the owner as its only argument. That Method is resolved reflectively on the first click and
 * cached under a fixed integer key, so later clicks skip the lookup. Any failure is unwrapped to
 * its cause and rethrown unchecked.
 */
package o;

import app.BaseDrawerActivity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class AppInstanceManagersetListener11$1 implements View.OnClickListener {

    final private AppInstanceManagersetListener11 owner;

    AppInstanceManagersetListener11$1(AppInstanceManagersetListener11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // The reset happens before the reflective call, so it still takes effect if that call
            // throws.
            BaseDrawerActivity.currentPosition = -1;
            AppInstanceManagersetListener11 activity = owner;
            try {
                Object[] args = {activity};
                // On a cache miss the class comes from ReflectiveLookupCache.values and the found
                // Method is stored, so only the first click pays for the lookup.
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-768954728);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083,
                            (char) KeyEvent.keyCodeFromString(""), TextUtils.getCapsMode("", 0, 0) + 15))
                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-768954728, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the real error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave onClick, whose signature declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
