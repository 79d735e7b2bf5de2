/*
 * Click listener that forwards the clicked view and the held activity to a static values(View,
 * Activity) found by reflection on a resolved class. The Method is cached under a key that another
 * listener also fills, so both must resolve the same method. Errors are unwrapped and rethrown
 * unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$62 implements View.OnClickListener
{

    final Activity activity;

    @Override
    public void onClick(View view)
    {
        try
        {
            Activity activity1 = activity;
            try
            {
                // The target method is resolved once and then served from the shared cache
                Object method = ClassResolver.methodCache.get(-1365206130);
                if (method == null)
                {
                    float value = TypedValue.complexToFloat(0);
                    // Color.argb(0, 0, 0, 0) is 0, complexToFloat(0) is 0.0 so the sign gives char
                    // 0, and getTapTimeout() >> 16 is 0 for timeouts under 65536 ms. Resolve
                    // therefore receives 2083, 0 and 15.
                    method = ((Class)ClassResolver.resolve(2083 + Color.argb(0, 0, 0, 0), (char)(value > 0.0F ? 1 : value == 0.0F ? 0 : -1), (ViewConfiguration.getTapTimeout() >> 16) + 15)).getMethod("values", new Class[] {
                        View.class, Activity.class
                    });
                    ClassResolver.methodCache.put(-1365206130, method);
                }
                ((Method)method).invoke(null, new Object[] {
                    view, activity1
                });
                return;
            }
            catch (Throwable throwable)
            {
                // The callee's exception is recovered from the reflective wrapper. A failure with
                // no cause is rethrown unchanged.
                if (throwable.getCause() != null)
                {
                    throw throwable.getCause();
                } else
                {
                    throw throwable;
                }
            }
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

    public DetectionInfo$62(Activity activity1)
    {
        activity = activity1;
    }
}
