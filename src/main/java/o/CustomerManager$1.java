package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click listener that first passes the clicked view and the application context to a static
 * "values" method found by reflection, then performs a click on the manager's stateField. The
 * Method is looked up on first use and stored in ClassResolver.methodCache under a key shared with
 * the other listeners, so later clicks skip the lookup. If the lookup or the handler throws, the
 * exception is rethrown unchecked and stateField is not clicked.
 */
class CustomerManager$1 implements View.OnClickListener {
    final CustomerManager manager;

    CustomerManager$1(CustomerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        try {
            Context applicationContext = manager.getApplicationContext();
            // Calls the cached handler method with the view and the application context
            try {
                Object[] args = {view, applicationContext};
                Object handler = ClassResolver.methodCache.get(-1452735252);
                if (handler == null) {
                    int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2083;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    handler = ((Class) ClassResolver.resolve(classIndex,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            MotionEvent.axisFromString("") + 16))
                            .getMethod("values", View.class, Context.class);
                    ClassResolver.methodCache.put(-1452735252, handler);
                }
                ((Method) handler).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the handler's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            manager.stateField.performClick();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the type variable T lets a checked Throwable leave onClick, which declares none.
     * The method never returns; its return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
