/*
 * Reports a failed Volley request to the user. It first cancels the screen's progress overlay,
 * then passes the screen's activity and a chosen message to a static "invoke"(Activity, String,
 * DialogClickListner) method reached through ClassResolver. The message is the error's own text
 * when there is some, its toString() when that text is null or empty, and the
 * default_error_message resource when the error itself is null. Every failure is unwrapped and
 * rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.lang.reflect.Method;

class ErrorResponseHandler implements Response.ErrorListener {

    /**
     * Screen whose progress overlay is cancelled and whose pcActivity supplies both the activity
     * and the resources for the message.
     */
    final ScreenController outer;

    ErrorResponseHandler(ScreenController pv) {
        outer = pv;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // The overlay is cancelled before any message is chosen, so it is dismissed even if
            // the reflective call later fails.
            outer.cancelProgressOverlay();
            // The message is shown through a reflectively loaded helper whose method is cached by key.
            Integer methodKey = -1531397586;
            try {
                if (error != null) {
                    // An empty message counts the same as null, so a blank text is never passed
                    // on; such errors fall back to toString().
                    if (error.getMessage() != null && !error.getMessage().equals("")) {
                        Activity activity = outer.pcActivity;
                        // The third argument is null, so no DialogClickListner is supplied.
                        Object[] args = {activity, error.getMessage(), null};
                        Object method = ClassResolver.methodCache.get(methodKey);
                        // Lookup happens only on a cache miss: the result of resolve is cast to
                        // Class and its invoke method is fetched by the exact parameter types,
                        // then called with a null receiver as a static method.
                        if (method == null) {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ClassResolver.resolve(2083 - (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                    .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                            ClassResolver.methodCache.put(methodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } else {
                        Activity activity = outer.pcActivity;
                        Object[] args = {activity, error.toString(), null};
                        Object method = ClassResolver.methodCache.get(methodKey);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 2082,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                            ClassResolver.methodCache.put(methodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                } else {
                    Activity activity = outer.pcActivity;
                    // A null error carries no text, so the message comes from the activity's
                    // string resources.
                    String message = outer.pcActivity.getResources().getString(R.string.default_error_message);
                    Object[] args = {activity, message, null};
                    Object method = ClassResolver.methodCache.get(methodKey);
                    if (method == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 2083;
                        char classSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolve(classId, classSeed,
                                16 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                                .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                        ClassResolver.methodCache.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                }
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original. Any other throwable with a cause is
                // unwrapped the same way, and one without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave onErrorResponse, which declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original object is thrown as is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
