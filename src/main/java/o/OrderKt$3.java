/*
 * On click, calls create reflectively with the application context, the key "shouldShowAlert" and
 * the value "false", then cancels the dialog. If the call throws, the exception propagates and
 * cancel is not reached.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

class OrderKt$3 implements View.OnClickListener {
    final OrderKt orderKt;
    final AlertDialog dialog;
    OrderKt$3(final OrderKt orderKt, final AlertDialog dialog) {
        this.orderKt = orderKt;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final Context applicationContext = orderKt.getApplicationContext();
        // Invokes create(Context, String, String) on a class resolved at runtime; the Method is cached.
        try {
            final Object[] args = {applicationContext, "shouldShowAlert", "false"};
            // The Method is cached under this key after the first lookup, so later clicks reuse
            // it.
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
            if (method == null) {
                method = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0') + 2084,
                        (char) TextUtils.getCapsMode("", 0, 0), Color.red(0) + 15))
                        .getMethod("create", Context.class, String.class, String.class);
                ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Unwraps InvocationTargetException so the exception thrown inside create surfaces
            // directly.
            final Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        dialog.cancel();
    }

    /**
     * Rethrows checked exceptions unchecked, since the cast is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
