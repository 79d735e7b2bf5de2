/*
 * Enables or disables one of the app's own components through PackageManager, logging the outcome
 * and catching any Exception so the caller sees none.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class PackageManagerHelper
{

    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> class1, boolean flag)
    {
        try
        {
            // 1 and 2 are PackageManager's enabled and disabled states; the final 1 is
            // DONT_KILL_APP, so the app keeps running.
            short word0 = 1;
            ComponentName componentname = new ComponentName(context, class1.getName());
            PackageManager packagemanager = context.getPackageManager();
            if(!flag)
            {
                word0 = 2;
            }
            packagemanager.setComponentEnabledSetting(componentname, word0, 1);
            Logger.get();
        }
        catch(Exception exception)
        {
            Logger.get();
        }
    }
}
