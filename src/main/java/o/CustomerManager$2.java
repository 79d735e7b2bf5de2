package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click listener that passes the clicked view and the application context to the static "values"
 * method and then performs a click on the manager's countryField. The Method is found by
 * reflection on first use and stored in ClassResolver.methodCache under a key shared with the
 * other listeners. Any failure is rethrown unchecked before the click happens.
 */
class CustomerManager$2 implements View.OnClickListener {
    final CustomerManager manager;

    CustomerManager$2(CustomerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        try {
            Context applicationContext = manager.getApplicationContext();
            // Calls the cached handler method with the view and the application context
            try {
                Object[] args = {view, applicationContext};
                // Because the key is shared, any of the listeners may already have stored this
                // Method.
                Object handler = ClassResolver.methodCache.get(-1452735252);
                if (handler == null) {
                    handler = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) View.combineMeasuredStates(0, 0), View.combineMeasuredStates(0, 0) + 15))
                            .getMethod("values", View.class, Context.class);
                    ClassResolver.methodCache.put(-1452735252, handler);
                }
                ((Method) handler).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the handler's own exception instead of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            manager.countryField.performClick();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
