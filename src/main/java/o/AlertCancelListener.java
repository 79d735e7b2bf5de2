/*
 * Click listener that cancels the given alert dialog, then calls a static method named create,
 * found by reflection, with the activity's application context and the strings "shouldShowAlert"
 * and "false". Any failure is rethrown unchecked, unwrapped to its cause when there is one.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class AlertCancelListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Activity activity;
    public AlertCancelListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            dialog.cancel();
            android.content.Context applicationContext = activity.getApplicationContext();
            try {
                Object[] args = {applicationContext, "shouldShowAlert", "false"};
                // After the first lookup the Method is cached in ReflectionBridge.methodCache
                // under a fixed integer key, so later clicks skip the class and method search.
                Object method = ReflectionBridge.methodCache.get(430135304);
                if (method == null) {
                    method = ((Class) ReflectionBridge.values(Color.green(0) + 2083, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 15 - View.getDefaultSize(0, 0))).getMethod("create", android.content.Context.class, String.class, String.class);
                    ReflectionBridge.methodCache.put(430135304, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. It never returns normally; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
