package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Touch listener that, on a finger-up event, passes the view and the application context to the
 * cached reflective "values" handler and then performs a click on the manager's countryField. It
 * uses the same methodCache key as the other CustomerManager listeners, so whichever runs first
 * does the lookup and the rest reuse the stored Method. Errors from the lookup or the handler are
 * rethrown unchecked, and in that case the field is not clicked.
 */
class CustomerManager$10 implements View.OnTouchListener {
    final CustomerManager manager;

    CustomerManager$10(CustomerManager manager) {
        this.manager = manager;
    }

    /**
     * Receives every touch event, including down, move and up, but acts only on up.
     * The up event calls the handler and clicks the field.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                // Returning true consumes the down and move events as well, so the view's own
                // onTouchEvent does not run for any part of the gesture.
                return true;
            }
            Context applicationContext = manager.getApplicationContext();
            // Calls the cached handler method with the view and the application context
            try {
                Object[] args = {view, applicationContext};
                Object handler = ClassResolver.methodCache.get(-1452735252);
                if (handler == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    handler = ((Class) ClassResolver.resolve(2084 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) View.MeasureSpec.getMode(0), 14 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("values", View.class, Context.class);
                    ClassResolver.methodCache.put(-1452735252, handler);
                }
                ((Method) handler).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException from invoke so that callers see the
                // handler's real exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            manager.countryField.performClick();
            // The up event is also reported as consumed once the click has been performed.
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
