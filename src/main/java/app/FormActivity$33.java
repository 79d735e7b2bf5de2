/*
 * Touch listener for the text field from access$5600. When the finger lifts, it makes the field
 * non-focusable and hides its cursor, passes the field and the activity to a static method named
 * "values" found by reflection, then calls FormActivity.dispatch with the activity. Returning
 * false leaves the event to the field's own handling, so its click behaviour still runs. The
 * method is cached in ReflectionCache.methodCache under the same key FormActivity$41 uses, so
 * whichever listener runs first resolves it.
 */
package app;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

class FormActivity$33 implements View.OnTouchListener {
    final FormActivity owner;

    FormActivity$33(FormActivity activity) {
        owner = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Only ACTION_UP does anything; down and move events pass straight through.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                FormActivity.access$5600(owner).setFocusable(false);
                FormActivity.access$5600(owner).setCursorVisible(false);
                TextView textView = FormActivity.access$5600(owner);
                FormActivity activity = owner;
                try {
                    Object[] args = {textView, activity};
                    // Resolved once through reflection and cached by key.
                    Object method = ReflectionCache.methodCache.get(-1452735252);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                                (char) TextUtils.indexOf("", "", 0),
                                15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("values", View.class, android.content.Context.class);
                        ReflectionCache.methodCache.put(-1452735252, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The reflected call wraps what the target throws, so its cause is thrown in
                    // place of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The int cast keeps only the low 32 bits of the current time.
                FormActivity.dispatch(new Object[]{owner}, -1410577510, 1410577541, (int) System.currentTimeMillis());
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through onTouch
        // unwrapped.
        throw (T) thrown;
    }
}
