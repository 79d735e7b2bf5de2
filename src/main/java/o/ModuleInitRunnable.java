/*
 * For a GooglePayLauncherModule, reads a value through a reflectively found static method. If that
 * value is empty, a getTimeInstant task runs first and its result goes to a second reflectively
 * found static method. Only after that does the module's
 * MediaBrowserCompatCustomActionResultReceiver run; otherwise it runs directly. Both methods are
 * cached in ReflectiveLookupCache.PlaybackStateCompat under fixed integer keys. rethrow$ lets any
 * Throwable escape run() unchanged.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class ModuleInitRunnable implements Runnable {
    final GooglePayLauncherModule module;

    ModuleInitRunnable(GooglePayLauncherModule googlePayLauncherModule) {
        this.module = googlePayLauncherModule;
    }

    @Override
    public void run() {
        try {
            GooglePayLauncherModule module = this.module;
            CharSequence userInfo;
            // The target method is resolved reflectively once and kept in the shared cache.
            try {
                Object[] args = {module, "userInfoModel"};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1517153021);
                // On a cache miss, the class comes from ReflectiveLookupCache.values and the
                // method is found by name with Context and String parameters. It is then stored,
                // so later runs skip the lookup.
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) TextUtils.getTrimmedLength(""), 15 - View.resolveSize(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1517153021, method);
                }
                // Invoked with a null receiver, so the method must be static. The module is the
                // Context argument and userInfoModel the String.
                userInfo = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the called method, so its cause is
                // rethrown. A failure with no cause, such as a lookup error, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TextUtils.isEmpty treats null and a zero-length value alike, so either one takes the
            // getTimeInstant path.
            if (TextUtils.isEmpty(userInfo)) {
                new getTimeInstant(this.module, new getTimeInstant.invoke() {
                    @Override
                    public void invokeSuspend(getMIGRATION_31_32annotations result) {
                        try {
                            GooglePayLauncherModule module = ModuleInitRunnable.this.module;
                            try {
                                Object[] args = {module, result};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(437171766);
                                // Same caching pattern as above, this time for a method taking an
                                // Activity and a getMIGRATION_31_32annotations.
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    int i = 2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    char c = (char) View.combineMeasuredStates(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectiveLookupCache.values(i, c,
                                            15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("values", Activity.class, getMIGRATION_31_32annotations.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(437171766, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Runs only if the second method returned without throwing.
                            ModuleInitRunnable.this.module.MediaBrowserCompatCustomActionResultReceiver();
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    // The generic cast lets a checked Throwable leave a method that declares none.
                    // The RuntimeException return type only lets callers write throw.
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false).execute(new Void[0]);
                // Returning here keeps the direct call below from also running.
                return;
            }
            this.module.MediaBrowserCompatCustomActionResultReceiver();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
