/*
 * Click listener that hands the activity, the literal "tab_pref" and its name field to a static
 * create(Context, String, String) found by reflection, and then opens a screen. If the boolean
 * resource use_alternate_activity is true, AlternateActivity is started. Otherwise DefaultActivity
 * is started only when a LaunchChecker built on the same activity allows it. Both intents carry
 * FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance is brought forward instead of being
 * stacked again.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DetectionInfo$43 implements View.OnClickListener
{

    final Activity activity;
    final String name;

    @Override
    public void onClick(View view)
    {
        try {
            Object obj = activity;
            String value = name;
            try
            {
                // The target method is resolved once and then served from the shared cache
                Object method = ClassResolver.methodCache.get(430135304);
                if (method == null)
                {
                    // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, giving
                    // 2082 - (-1) = 2083. getPackedPositionForGroup(0) is 0L, so the conditional
                    // yields 0 and the third argument is 15.
                    method = ((Class)ClassResolver.resolve(2082 - ImageFormat.getBitsPerPixel(0), (char)View.combineMeasuredStates(0, 0), 15 - (ExpandableListView.getPackedPositionForGroup(0) <= 0L ? ((int) (ExpandableListView.getPackedPositionForGroup(0) != 0L ? -1 : 0)) : 1))).getMethod("create", new Class[] {
                        android.content.Context.class, String.class, String.class
                    });
                    ClassResolver.methodCache.put(430135304, method);
                }
                ((Method)method).invoke(null, new Object[] {
                    obj, "tab_pref", value
                });
            }
            catch (Throwable throwable)
            {
                // If create throws, onClick leaves here with the unwrapped cause, and no activity
                // is started.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                } else
                {
                    throw throwable;
                }
            }
            LaunchChecker checker = new LaunchChecker(activity);
            // The resource flag wins: when it is true, canLaunch is never consulted. When both are
            // false, the click only runs create.
            if (Boolean.valueOf(activity.getResources().getBoolean(R.bool.use_alternate_activity)).booleanValue())
            {
                activity.startActivity((new Intent(activity, AlternateActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else
            if (checker.canLaunch())
            {
                activity.startActivity((new Intent(activity, DefaultActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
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

    public DetectionInfo$43(Activity activity1, String s)
    {
        activity = activity1;
        name = s;
    }
}
