/*
 * Closes a dialog when the view is clicked; the dialog comes from a static method found on a class
 * loaded by ReflectionRegistry and cached in methodCache under a numeric id, and any failure is
 * rethrown unchecked.
 */
package o;

import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Method;

public class DismissDialogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            // The dialog is reached through a method looked up by name on a runtime-loaded class
            Dialog dialog;
            try {
                Object method = ReflectionRegistry.methodCache.get(691397160);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getDeclaredMethod("bBC_");
                    ReflectionRegistry.methodCache.put(691397160, method);
                }
                dialog = (Dialog) ((Method) method).invoke(null);
            } catch (Throwable e) {
                // An invoked method's exception arrives wrapped, so its cause is rethrown when
                // present; otherwise the error is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog.dismiss();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
