package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Touch listener that, on a finger-up event, passes the view and the application context to the
 * cached reflective "values" handler and then performs a click on the manager's stateField. The
 * Method is resolved once and shared through ClassResolver.methodCache with the other listeners.
 * Exceptions are rethrown unchecked and skip the click.
 */
class CustomerManager$7 implements View.OnTouchListener {
    final CustomerManager manager;

    CustomerManager$7(CustomerManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                // Non-up events are also reported as consumed, so the view's default touch
                // handling never runs.
                return true;
            }
            Context applicationContext = manager.getApplicationContext();
            // Calls the cached handler method with the view and the application context
            try {
                Object[] args = {view, applicationContext};
                // This key is shared with the other listeners, so the Method may already be
                // cached.
                Object handler = ClassResolver.methodCache.get(-1452735252);
                if (handler == null) {
                    handler = ((Class) ClassResolver.resolve(2083 - TextUtils.indexOf("", "", 0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1), (KeyEvent.getMaxKeyCode() >> 16) + 15))
                            .getMethod("values", View.class, Context.class);
                    ClassResolver.methodCache.put(-1452735252, handler);
                }
                ((Method) handler).invoke(null, args);
            } catch (Throwable e) {
                // Surfaces the handler's real exception instead of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            manager.stateField.performClick();
            // The up event is also consumed once stateField has been clicked.
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
