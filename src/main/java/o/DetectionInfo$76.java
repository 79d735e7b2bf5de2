/*
 * Dismisses a dialog on click, then passes the activity and five stored values to a static
 * six-parameter "values" method. That method is found by reflection and cached in
 * ReflectiveLookupCache.PlaybackStateCompat under key 625164574. Failures from the call are
 * unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

public class DetectionInfo$76 implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    /**
     * This value and the three that follow are passed on unchanged in constructor order; this
     * class does not read them itself.
     */
    final int intValue1;
    final int intValue2;
    final String stringValue;
    final int intValue3;
    final int intValue4;

    public DetectionInfo$76(final Dialog val$dialog, final Activity val$activity, final int val$intValue1, final int val$intValue2, final String val$stringValue, final int val$intValue3, final int val$intValue4) {
        this.dialog = val$dialog;
        this.activity = val$activity;
        this.intValue1 = val$intValue1;
        this.intValue2 = val$intValue2;
        this.stringValue = val$stringValue;
        this.intValue3 = val$intValue3;
        this.intValue4 = val$intValue4;
    }

    @Override
    public void onClick(final View view) {
        try {
            // The dialog is dismissed before the reflective call, so it stays closed even if that
            // call throws.
            this.dialog.dismiss();
            Activity activity = this.activity;
            int intValue1 = this.intValue1;
            int intValue2 = this.intValue2;
            String stringValue = this.stringValue;
            int intValue3 = this.intValue3;
            int intValue4 = this.intValue4;
            try {
                // The array is filled from the end, but each slot matches the getMethod parameter
                // order (Activity, int, int, String, int, int). The int values are boxed here and
                // unboxed by Method.invoke.
                Object[] args = new Object[6];
                args[5] = intValue4;
                args[4] = intValue3;
                args[3] = stringValue;
                args[2] = intValue2;
                args[1] = intValue1;
                args[0] = activity;
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(625164574);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2083 - KeyEvent.getDeadChar(0, 0), (char) View.resolveSize(0, 0),
                            15 - View.getDefaultSize(0, 0)))
                            .getMethod("values", Activity.class, int.class, int.class, String.class, int.class,
                            int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(625164574, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable ex) {
                // Unwrap reflection failures so the original exception propagates.
                Throwable cause = ex.getCause();
                // A lookup failure such as NoSuchMethodException has no cause, so it is rethrown
                // itself.
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
