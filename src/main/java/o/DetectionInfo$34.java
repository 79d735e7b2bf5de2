/*
 * Click handler for the "Year" choice. It first calls the shared no-argument method from
 * memberCache. It then reads two public static fields by reflection and passes them, with the
 * activity, two ints and one list, to a seven-parameter static method cached under its own key. If
 * that call returns normally, the captured TextView is hidden. Failures are unwrapped to their
 * cause and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class DetectionInfo$34 implements View.OnClickListener {
    final Activity activity;
    final int first;
    final int second;
    /**
     * A single List is captured because the method called here takes one List parameter, unlike
     * the eight-parameter method that takes two.
     */
    final List items;
    final TextView textView;

    public DetectionInfo$34(Activity activity, int i, int i2, List items, TextView textView) {
        this.activity = activity;
        this.first = i;
        this.second = i2;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            Throwable error;
            invocation: {
                try {
                    Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                    if (commonMethod == null) {
                        commonMethod = ((Class) ReflectionLoader.loadClass(Color.red(0) + 2083, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 15)).getMethod("valueOf", null);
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
                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 2084;
                char classKey = (char) (MotionEvent.axisFromString("") + 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Both field reads use getField, so each field must be public and static. They run
                // on every click outside the inner try, so their failures are not unwrapped.
                Object targetView = ((Class) ReflectionLoader.loadClass(classId, classKey,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14)).getField("setMenu").get(null);
                int textClassId = Color.rgb(0, 0, 0) + 16779299;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object targetText = ((Class) ReflectionLoader.loadClass(textClassId,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        Color.argb(0, 0, 0, 0) + 15)).getField("setWindowTitle").get(null);
                List items = this.items;
                try {
                    // There are seven slots, in the order Activity, int, int, View, TextView,
                    // String, List, which must match the getMethod parameter list below.
                    Object[] args = new Object[7];
                    args[6] = items;
                    args[5] = "Year";
                    args[4] = targetText;
                    args[3] = targetView;
                    args[2] = second;
                    args[1] = first;
                    args[0] = activity;
                    // This key differs from the eight-argument method's key because a different
                    // method is resolved, so the two cache entries never collide.
                    Object selectorMethod = ReflectionLoader.memberCache.get(941680348);
                    if (selectorMethod == null) {
                        int selectorClassId = 2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char selectorClassKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        selectorMethod = ((Class) ReflectionLoader.loadClass(selectorClassId, selectorClassKey,
                                16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("bCi_", Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class);
                        ReflectionLoader.memberCache.put(941680348, selectorMethod);
                    }
                    ((Method) selectorMethod).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break invocation;
                }
                // Runs only after both reflective calls succeeded, and a TextView that is not
                // VISIBLE is left as it is.
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            // An InvocationTargetException carries the callee's exception as its cause, so the
            // cause is rethrown, and otherwise the error itself is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions from onClick without declaring or wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The erased cast makes the throw rethrow the original object unchanged, and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
