/*
 * Click listener that runs two static methods found by reflection, in order. First it calls a
 * no-argument valueOf. Then it calls bCk_ with the text view, list, position, limit, context and
 * the current height of the dialog's decor view. If the first call fails, the second is skipped. A
 * failure from either goes to a shared exit that rethrows the wrapped cause, or else the error,
 * unchecked.
 */
package o;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class ReflectiveClickListener implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    final List list;
    final int position;
    final int limit;
    final android.content.Context context;
    public ReflectiveClickListener(Dialog dialog, TextView textView, List list, int position, int limit, android.content.Context context) {
        this.dialog = dialog;
        this.textView = textView;
        this.list = list;
        this.position = position;
        this.limit = limit;
        this.context = context;
    }
    @Override
    public void onClick(View view) {
        try {
            Throwable error;
            invokeTargets: {
                // Reflectively resolved methods are cached by a numeric key
                try {
                    Object method = ReflectionBridge.methodCache.get(2114476832);
                    if (method == null) {
                        // getMethod with null parameter types matches a method that takes no
                        // arguments, and invoke with null args calls it with none.
                        method = ((Class) ReflectionBridge.values(2083 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 15 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("valueOf", (Class[]) null);
                        ReflectionBridge.methodCache.put(2114476832, method);
                    }
                    ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    error = e;
                    break invokeTargets;
                }
                // The height is read between the two calls; a decor view that has not been laid
                // out yet reports 0.
                int height = dialog.getWindow().getDecorView().getHeight();
                try {
                    // position, limit and height are autoboxed to Integer here, and Method.invoke
                    // unboxes them for the Integer.TYPE parameters.
                    Object[] args = {textView, list, position, limit, context, height};
                    Object method = ReflectionBridge.methodCache.get(-251327761);
                    if (method == null) {
                        method = ((Class) ReflectionBridge.values(2083 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getScrollBarSize() >> 8), 15 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("bCk_", TextView.class, List.class, Integer.TYPE, Integer.TYPE, android.content.Context.class, Integer.TYPE);
                        ReflectionBridge.methodCache.put(-251327761, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Returning here keeps a successful run from falling through to the error exit
                    // below.
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Both catch blocks assign error before control reaches this line.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
