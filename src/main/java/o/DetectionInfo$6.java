/*
 * Click listener that runs three steps in order. First it calls a reflectively resolved static
 * invokeSuspend(Context, String, Boolean) with the activity, "isFingerPrintEnable" and
 * Boolean.TRUE. Next it dismisses a Dialog read from a static field of another resolved class.
 * Finally it calls a static values(Activity) with the activity. Each Method is looked up once and
 * cached under its own key. A failure in any step stops the later steps and is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DetectionInfo$6 implements View.OnClickListener
{

    final Activity activity;

    @Override
    public void onClick(View view)
    {
        try {
            Activity target = activity;
            // A boxed Boolean is passed so that it fits the Boolean.class parameter type used in
            // the lookup. obj is later reused to hold the activity.
            Object obj = Boolean.valueOf(true);
            try
            {
                // The target method is resolved once and then served from the shared cache
                Object obj1 = ClassResolver.methodCache.get(1396161449);
                if (obj1 == null)
                {
                    // Color.argb(0, 0, 0, 0) is 0, and getEdgeSlop() >> 16 is 0 for any slop under
                    // 65536 pixels, so the first two arguments are 2083 and 0.
                    obj1 = ((Class)ClassResolver.resolve(2083 + Color.argb(0, 0, 0, 0), (char)((int) (ViewConfiguration.getEdgeSlop() >> 16)), 14 - TextUtils.indexOf("", '0', 0))).getMethod("invokeSuspend", new Class[] {
                        android.content.Context.class, String.class, Boolean.class
                    });
                    ClassResolver.methodCache.put(1396161449, obj1);
                }
                ((Method) (obj1)).invoke(null, new Object[] {
                    target, "isFingerPrintEnable", obj
                });
            }
            catch (Throwable throwable)
            {
                // Rethrowing the cause surfaces the callee's exception instead of
                // InvocationTargetException, and it skips both the dismiss and the values call.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                } else
                {
                    throw throwable;
                }
            }
            // The dialog to close is held in a static field of the resolved class
            ((Dialog)((Class)ClassResolver.resolve(AndroidCharacter.getMirror('0') + 2035, (char)(-1 - ExpandableListView.getPackedPositionChild(0L)), Color.blue(0) + 15)).getField("removeOnMultiWindowModeChangedListener").get(null)).dismiss();
            obj = activity;
            try
            {
                Object obj1 = ClassResolver.methodCache.get(-269600228);
                if (obj1 == null)
                {
                    // normalizeMetaState(0) is 0, giving 2083, and a positive uptime makes the
                    // char 1 - 1 = 0.
                    int i = 2083 - KeyEvent.normalizeMetaState(0);
                    long uptime = SystemClock.uptimeMillis();
                    obj1 = ((Class)ClassResolver.resolve(i, (char)(1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), 15 + KeyEvent.keyCodeFromString(""))).getMethod("values", new Class[] {
                        Activity.class
                    });
                    ClassResolver.methodCache.put(-269600228, obj1);
                }
                ((Method) (obj1)).invoke(null, new Object[] {
                    obj
                });
            }
            catch (Throwable throwable)
            {
                // As above, a wrapped callee exception is unwrapped before being rethrown through
                // sneakyThrow.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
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

    public DetectionInfo$6(Activity activity1)
    {
        activity = activity1;
    }
}
