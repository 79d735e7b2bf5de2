/*
 * Click listener that runs a check through a reflectively resolved static invokeSuspend(Activity,
 * boolean, boolean, String, String) and continues only if it returns true. The check's inputs are
 * the activity, a fixed true, the check_option boolean resource, and the check_primary_text and
 * check_secondary_text strings. On success it passes the activity, "tab_pref" and the name field
 * to a static create(Context, String, String), whose cache key other listeners share, and then
 * starts logi. Failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$51 implements View.OnClickListener
{

    final Activity activity;
    final String name;

    @Override
    public void onClick(View view)
    {
        try {
            // All three resources are read before any reflective call, so a missing resource
            // throws before invokeSuspend runs.
            boolean flag = activity.getResources().getBoolean(R.bool.check_option);
            Object obj = activity.getResources().getString(R.string.check_primary_text);
            String s = activity.getResources().getString(R.string.check_secondary_text);
            boolean result;
            try
            {
                // The target method is resolved once and then served from the shared cache
                Object obj1 = ClassResolver.methodCache.get(319586446);
                if (obj1 == null)
                {
                    // uptimeMillis() is positive after boot, so both sign expressions give 1: 2082
                    // + 1 = 2083, and below, 16 - 1 = 15.
                    long uptime = SystemClock.uptimeMillis();
                    int i = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2082;
                    char c = (char)TextUtils.getOffsetBefore("", 0);
                    long uptime1 = SystemClock.uptimeMillis();
                    obj1 = ((Class)ClassResolver.resolve(i, c, 16 - (uptime1 < 0L ? -1 : uptime1 == 0L ? 0 : 1))).getMethod("invokeSuspend", new Class[] {
                        Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class
                    });
                    ClassResolver.methodCache.put(319586446, obj1);
                }
                // The callee must return a Boolean, and its value alone decides whether anything
                // further happens.
                result = ((Boolean)((Method) (obj1)).invoke(null, new Object[] {
                    activity, Boolean.valueOf(true), Boolean.valueOf(flag), obj, s
                })).booleanValue();
            }
            catch (Throwable throwable)
            {
                if (throwable.getCause() != null)
                {
                    throw throwable.getCause();
                } else
                {
                    throw throwable;
                }
            }
            // When the check is false, the click ends here without calling create or starting a
            // screen.
            if (result)
            {
                Object obj1 = activity;
                String value = name;
                try
                {
                    Object method = ClassResolver.methodCache.get(430135304);
                    if (method == null)
                    {
                        // currentThreadTimeMillis() is never negative, so it is always above -1
                        // and the sign gives 1, making 2083. complexToFraction(0, 0, 0) is 0, so
                        // the third argument is 15.
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int i = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2082;
                        char c = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class)ClassResolver.resolve(i, c, 15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("create", new Class[] {
                            android.content.Context.class, String.class, String.class
                        });
                        ClassResolver.methodCache.put(430135304, method);
                    }
                    ((Method)method).invoke(null, new Object[] {
                        obj1, "tab_pref", value
                    });
                }
                catch (Throwable throwable)
                {
                    // Here too the wrapped cause is rethrown, and logi is not started if create
                    // fails.
                    if (throwable.getCause() != null)
                    {
                        throw throwable.getCause();
                    } else
                    {
                        throw throwable;
                    }
                }
                // logi starts only after create has returned, and with no extra intent flags.
                Intent intent = new Intent(activity, logi.class);
                activity.startActivity(intent);
                return;
            } else
            {
                return;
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

    public DetectionInfo$51(Activity activity1, String s)
    {
        activity = activity1;
        name = s;
    }
}
