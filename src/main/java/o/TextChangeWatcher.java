/*
 * Text watcher that, on each text change, passes the stored TextView, ThemedView and Button, each
 * paired with the stored position, to three static methods resolved by reflection and cached in
 * ReflectionHelper.methodCache. The calls run in the fixed order text view, instructions, button,
 * and a null target is skipped. The before and after callbacks do nothing. When a reflective call
 * fails, the failure is unwrapped to its cause and rethrown unchecked from onTextChanged, and the
 * remaining calls are skipped.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;

public class TextChangeWatcher implements TextWatcher {
    final TextView textView;
    /**
     * Passed unchanged as the second argument to all three reflective calls.
     */
    final int position;
    final ThemedView instructions;
    final Button button;

    public TextChangeWatcher(final TextView textView, final int position, final ThemedView instructions,
                             final Button button) {
        this.textView = textView;
        this.position = position;
        this.instructions = instructions;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Every Throwable, reflective or not, leaves through sneakyThrow, so the TextWatcher
        // signature needs no throws clause.
        try {
            TextView textView = this.textView;
            Throwable failure;
            invokeFailed: {
                if (textView != null) {
                    int position = this.position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = textView;
                        Object method = ReflectionHelper.methodCache.get(-819386955);
                        if (method == null) {
                            // For the small slop value this is loadClass(2083, 0, 15):
                            // makeMeasureSpec(0, 0) is 0 and lastIndexOf on an empty string is -1.
                            method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 16))
                                    .getMethod("", TextView.class, int.class);
                            // Each of the three targets has its own cache key because each needs a
                            // Method with different parameter types.
                            ReflectionHelper.methodCache.put(-819386955, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break invokeFailed;
                    }
                }
                ThemedView instructions = this.instructions;
                if (instructions != null) {
                    int position = this.position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = instructions;
                        Object method = ReflectionHelper.methodCache.get(867389938);
                        if (method == null) {
                            // Also loadClass(2083, 0, 15), since indexOf returns -1 and
                            // getDeadChar(0, 0) returns 0; only the cache key and parameter types
                            // differ.
                            method = ((Class) ReflectionHelper.loadClass(2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1), 15 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", ThemedView.class, int.class);
                            ReflectionHelper.methodCache.put(867389938, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break invokeFailed;
                    }
                }
                Button button = this.button;
                // A null button ends the callback normally, after the earlier calls have already
                // run.
                if (button == null) {
                    return;
                }
                int position = this.position;
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = button;
                    Object method = ReflectionHelper.methodCache.get(549939348);
                    if (method == null) {
                        // Again loadClass(2083, 0, 15) for the small timeout and scrollbar values,
                        // with Button and int as parameter types.
                        method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2083,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", Button.class, int.class);
                        ReflectionHelper.methodCache.put(549939348, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Returning here skips the rethrow code that follows the labelled block.
                    return;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            // Method.invoke wraps the target's exception in InvocationTargetException; its cause
            // is rethrown so callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
