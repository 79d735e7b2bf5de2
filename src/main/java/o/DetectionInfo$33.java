/*
 * Click handler that works like the "State" listener but passes the label "Country" and reads two
 * other static fields for the View and TextView arguments. It first calls the shared no-argument
 * method and then the eight-parameter method. Both are cached under the same memberCache keys as
 * that listener, so whichever listener resolves a key first fills it for both. If both calls
 * succeed, the captured TextView is hidden. Failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DetectionInfo$33 implements View.OnClickListener {
    final Activity activity;
    final int first;
    final int second;
    final ArrayList items;
    final ArrayList labels;
    final TextView textView;

    public DetectionInfo$33(Activity activity, int i, int i2, ArrayList items, ArrayList labels, TextView textView) {
        this.activity = activity;
        this.first = i;
        this.second = i2;
        this.items = items;
        this.labels = labels;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            Throwable error;
            invocation: {
                try {
                    // A null entry means the method has not been resolved yet, and once it is
                    // cached every later click goes straight to invoke.
                    Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                    if (commonMethod == null) {
                        commonMethod = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2083,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("valueOf", null);
                        ReflectionLoader.memberCache.put(2114476832, commonMethod);
                    }
                    ((Method) commonMethod).invoke(null, null);
                } catch (Throwable t) {
                    error = t;
                    break invocation;
                }
                Activity activity = this.activity;
                int first = this.first;
                int second = this.second;
                // This field read is not cached and runs on every click, outside the inner try, so
                // a failure here skips the cause unwrapping below.
                Object targetView = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2083,
                        (char) (TextUtils.indexOf("", '0') + 1), Color.alpha(0) + 15)).getDeclaredField("setVisibility")
                        .get(null);
                float complexToFloat = TypedValue.complexToFloat(0);
                // getField sees only public fields, while the line above uses getDeclaredField,
                // which also sees non-public fields declared on that class.
                Object targetText = ((Class) ReflectionLoader.loadClass(2083
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 16)).getField("setUiOptions").get(null);
                ArrayList items = this.items;
                ArrayList labels = this.labels;
                try {
                    // The order must match Activity, int, int, View, TextView, String, List, List,
                    // and a wrong runtime type in any slot makes invoke throw
                    // IllegalArgumentException.
                    Object[] args = new Object[8];
                    args[7] = labels;
                    args[6] = items;
                    args[5] = "Country";
                    args[4] = targetText;
                    args[3] = targetView;
                    args[2] = second;
                    args[1] = first;
                    args[0] = activity;
                    Object selectorMethod = ReflectionLoader.memberCache.get(-126133219);
                    if (selectorMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // getMethod matches only a public method. Whatever is stored under this
                        // key is also what the "State" listener invokes.
                        selectorMethod = ((Class) ReflectionLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 2082, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                .getMethod("bBB_", Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class, List.class);
                        ReflectionLoader.memberCache.put(-126133219, selectorMethod);
                    }
                    ((Method) selectorMethod).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break invocation;
                }
                // Runs only after both reflective calls succeeded, so on any failure the TextView
                // keeps its visibility.
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            // This unwraps an InvocationTargetException so that the callee's own exception
            // propagates, and an error without a cause is rethrown directly.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets checked Throwables leave onClick, which declares none, without wrapping them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
