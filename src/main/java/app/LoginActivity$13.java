/*
 * Handles a click. It first passes the view to a static valueOf(View) method found by reflection
 * and cached in ReflectionCache.methodCache. It then disables the activity's login button and
 * gives the button a new LoginActivity$13$3 callback together with the result of access$3800. Any
 * failure is unwrapped from its invocation wrapper and propagates unchecked through rethrow.
 */
package app;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

class LoginActivity$13 implements View.OnClickListener {
    final LoginActivity outer;

    LoginActivity$13(LoginActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                Object[] args = {view};
                Object method = ReflectionCache.methodCache.get(38675618);
                if (method == null) {
                    int classIndex = Gravity.getAbsoluteGravity(0, 0) + 2083;
                    char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    float complexValue = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.values(classIndex, classKey,
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15))
                            .getMethod("valueOf", View.class);
                    ReflectionCache.methodCache.put(38675618, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the called method, so the cause is rethrown
                // to surface the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The button stays disabled until one of the handlers in LoginActivity$13$3 re-enables
            // it.
            this.outer.loginButton.setEnabled(false);
            registerLoginCallback();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void registerLoginCallback() {
        this.outer.loginButton.values(LoginActivity.access$3800(this.outer), new LoginActivity$13$3(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
