/*
 * Fetches Android system services by name with a type check. Each getter passes a Context service
 * constant and the expected class to getService, which returns null instead of throwing when the
 * lookup fails or yields the wrong type. Callers therefore have to null-check every result.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

public class SystemServices {

    public static ActivityManager getActivityManager(Context context) {
        return getService(context, Context.ACTIVITY_SERVICE, ActivityManager.class);
    }

    public static WindowManager getWindowManager(Context context) {
        return getService(context, Context.WINDOW_SERVICE, WindowManager.class);
    }

    public static WifiManager getWifiManager(Context context) {
        return getService(context, Context.WIFI_SERVICE, WifiManager.class);
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return getService(context, Context.TELEPHONY_SERVICE, TelephonyManager.class);
    }

    public static DisplayManager getDisplayManager(Context context) {
        return getService(context, Context.DISPLAY_SERVICE, DisplayManager.class);
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return getService(context, Context.CONNECTIVITY_SERVICE, ConnectivityManager.class);
    }


    @SuppressWarnings("unchecked")
    public static <T> T getService(Context context, String service, Class<T> clazz) {
        // Any Throwable from the lookup, errors included, is swallowed and the method returns
        // null.
        try {
            T di = (T) context.getSystemService(service);
            if (clazz.isInstance(di))
                return di;
        } catch (Throwable e) {
            // Nothing to do here
        }
        return null;
    }
}
