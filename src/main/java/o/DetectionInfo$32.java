/*
 * Click handler that first calls a no-argument static method found by reflection. It then reads
 * two static fields from classes loaded by reflection. These values go, together with the stored
 * activity, two ints, two lists and the label "State", to an eight-parameter static method that is
 * also found by reflection. Both Method objects are kept in ReflectionLoader.memberCache under
 * fixed integer keys, so later clicks skip the lookup. After the call returns, the stored TextView
 * is hidden. Any failure is unwrapped to its cause and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DetectionInfo$32 implements View.OnClickListener {
    final Activity activity;
    final int first;
    final int second;
    final ArrayList items;
    final ArrayList labels;
    final TextView textView;

    public DetectionInfo$32(Activity activity, int i, int i2, ArrayList items, ArrayList labels, TextView textView) {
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
            // Each reflective call that fails stores its Throwable and breaks out of this labeled
            // block to the shared unwrap-and-rethrow code below, while the success path returns
            // from inside the block.
            invocation: {
                try {
                    // The hidden class and its methods are resolved reflectively and cached by key
                    Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                    if (commonMethod == null) {
                        commonMethod = ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0) + 2083,
                                (char) (MotionEvent.axisFromString("") + 1), TextUtils.getTrimmedLength("") + 15))
                                .getMethod("valueOf", null);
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
                int classId = 2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Unlike the two methods, both fields are looked up on every click. get(null)
                // needs a static field, and a missing field throws here, outside the inner tries,
                // so it skips the cause unwrapping.
                Object targetView = ((Class) ReflectionLoader.loadClass(classId, classKey,
                        16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getDeclaredField("setStackedBackground").get(null);
                // getField finds only public fields, including inherited ones, while
                // getDeclaredField above finds any field declared on that class itself.
                Object targetText = ((Class) ReflectionLoader.loadClass(2083 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 15)).getField("setWindowCallback").get(null);
                ArrayList items = this.items;
                ArrayList labels = this.labels;
                try {
                    // Slots must follow the parameter list given to getDeclaredMethod below:
                    // Activity, int, int, View, TextView, String, List, List. The ints are boxed
                    // here and unboxed by Method.invoke.
                    Object[] args = new Object[8];
                    args[7] = labels;
                    args[6] = items;
                    args[5] = "State";
                    args[4] = targetText;
                    args[3] = targetView;
                    args[2] = second;
                    args[1] = first;
                    args[0] = activity;
                    Object selectorMethod = ReflectionLoader.memberCache.get(-126133219);
                    if (selectorMethod == null) {
                        selectorMethod = ((Class) ReflectionLoader.loadClass(2083 - TextUtils.indexOf("", "", 0, 0),
                                (char) (-1 - MotionEvent.axisFromString("")), 14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getDeclaredMethod("bBB_", Activity.class, int.class, int.class, View.class,
                                TextView.class, String.class, List.class, List.class);
                        ReflectionLoader.memberCache.put(-126133219, selectorMethod);
                    }
                    ((Method) selectorMethod).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break invocation;
                }
                // Reached only when both reflective calls returned normally, and a TextView that
                // is already GONE or INVISIBLE is left alone.
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            // An InvocationTargetException holds the callee's real exception as its cause, so that
            // cause is rethrown, and an error with no cause is rethrown as it is.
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
     * The cast is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type only allows the throw sneakyThrow(...) form, because the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
