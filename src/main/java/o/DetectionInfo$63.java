/*
 * Click listener that dismisses a Dialog held in the static onSaveInstanceState field of a
 * resolved class, with the path chosen by className. For "EgiftPaymentActivity" it only dismisses.
 * For any other name it dismisses and then passes the clicked view and the activity to a static
 * values(View, Activity) found by reflection.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$63 implements View.OnClickListener
{

    final String className;
    final Activity activity;

    @Override
    public void onClick(View view)
    {
        // className must not be null, since equals is called on it. The resulting
        // NullPointerException would be rethrown out of onClick.
        try {
            // The dialog to close is held in a static field of the resolved class
            if (className.equals("EgiftPaymentActivity"))
            {
                ((Dialog)((Class)ClassResolver.resolve(2083 + View.MeasureSpec.getSize(0), (char)TextUtils.indexOf("", ""), 15 + Gravity.getAbsoluteGravity(0, 0))).getField("onSaveInstanceState").get(null)).dismiss();
                // Returning here skips the values call, so for this name the click only closes the
                // dialog.
                return;
            }
            ((Dialog)((Class)ClassResolver.resolve(2083 - TextUtils.getOffsetAfter("", 0), (char)View.MeasureSpec.getMode(0), -16777201 - Color.rgb(0, 0, 0))).getField("onSaveInstanceState").get(null)).dismiss();
            Activity target = activity;
            try
            {
                Object method = ClassResolver.methodCache.get(-1365206130);
                if (method == null)
                {
                    // This lookup uses getDeclaredMethod, while another listener fills the same
                    // key using getMethod; whichever runs first supplies the cached Method.
                    // getTouchSlop() >> 8 is 0 for slops under 256.
                    method = ((Class)ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 2083, (char)TextUtils.indexOf("", ""), 16 + TextUtils.indexOf("", '0'))).getDeclaredMethod("values", new Class[] {
                        View.class, Activity.class
                    });
                    ClassResolver.methodCache.put(-1365206130, method);
                }
                ((Method)method).invoke(null, new Object[] {
                    view, target
                });
            }
            catch (Throwable throwable)
            {
                // Unwrapping keeps the callee's own exception visible. The dialog has already been
                // dismissed by the time values fails.
                if (throwable.getCause() != null)
                {
                    throw throwable.getCause();
                } else
                {
                    throw throwable;
                }
            }
            return;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public DetectionInfo$63(String s, Activity activity1)
    {
        className = s;
        activity = activity1;
    }
}
