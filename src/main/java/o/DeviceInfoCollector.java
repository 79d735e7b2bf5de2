/*
 * collect reads a series of values at call time and returns them as a single DeviceProfile. These
 * come from secure and system settings, display metrics, telephony, Build constants,
 * package-manager feature flags, the sticky battery intent, locale, the clock, and isRooted.
 * Records and events are then loaded synchronously into fresh lists, each only when its option is
 * set and config is present. config and options are public mutable fields and are read anew on
 * every call. Any exception along the way is rethrown unchanged.
 */
package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds a one-shot DeviceProfile snapshot of device, OS, hardware, battery and root state,
 * optionally with records and events loaded for the configured key.
 */
public final class DeviceInfoCollector {
    /**
     * A single instance is reused, registered and unregistered within each collect call.
     */
    public final DeviceInfoCollector$BatteryReceiver batteryReceiver;
    /**
     * May be null. Then both optional lists stay empty whatever the options say.
     */
    public CollectorConfig config;
    public CollectorOptions options;

    public DeviceInfoCollector(CollectorConfig config, CollectorOptions options) {
        // options must be non-null, but config is not checked.
        Checks.checkParameter(options, "");
        this.batteryReceiver = new DeviceInfoCollector$BatteryReceiver();
        this.config = config;
        this.options = options;
    }

    public final DeviceProfile collect(android.content.Context context) {
        try {
            ArrayList<Record> arrayList;
            ArrayList<Event> arrayList2;
            Checks.checkParameter(context, "");
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            Checks.checkExpression(displayMetrics, "");
            // The two-argument Settings.System.getInt throws SettingNotFoundException when the
            // setting is missing. That exception propagates unchanged from collect.
            int i = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
            Object systemService = context.getSystemService("phone");
            Checks.checkNotNull(systemService, "");
            String networkOperatorName = ((TelephonyManager) systemService).getNetworkOperatorName();
            Checks.checkExpression(networkOperatorName, "");
            // An empty operator name is stored as null.
            String str = networkOperatorName.length() > 0 ? networkOperatorName : null;
            Object systemService2 = context.getSystemService("phone");
            Checks.checkNotNull(systemService2, "");
            // True unless the SIM state is TelephonyManager.SIM_STATE_ABSENT (1).
            boolean z = ((TelephonyManager) systemService2).getSimState() != 1;
            int accessValue = ContextMetrics.INSTANCE.compute(context);
            Integer num = null;
            // The network type is read only when READ_PHONE_STATE is granted (0 is
            // PERMISSION_GRANTED). Otherwise it stays null.
            if (Analytics.checkPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                Object systemService3 = context.getSystemService("phone");
                Checks.checkNotNull(systemService3, "");
                num = Integer.valueOf(((TelephonyManager) systemService3).getNetworkType());
            }
            String str2 = Build.VERSION.RELEASE;
            String property = System.getProperty("os.version");
            // A missing os.version property becomes an empty string, not null.
            if (property == null) {
                property = new String();
            }
            String str3 = Build.MODEL;
            String str4 = Build.DEVICE;
            String str5 = Build.MANUFACTURER;
            String str6 = Build.FINGERPRINT;
            String str7 = Build.BOARD;
            String str8 = Build.BOOTLOADER;
            String str9 = Build.BRAND;
            String str10 = Build.DISPLAY;
            String str11 = Build.HARDWARE;
            String str12 = Build.USER;
            boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.location.gps");
            boolean hasSystemFeature2 = context.getPackageManager().hasSystemFeature("android.hardware.sensor.gyroscope");
            boolean hasSystemFeature3 = context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
            boolean hasSystemFeature4 = context.getPackageManager().hasSystemFeature("android.hardware.ethernet");
            boolean hasSystemFeature5 = context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
            boolean hasSystemFeature6 = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
            boolean hasSystemFeature7 = context.getPackageManager().hasSystemFeature("android.hardware.wifi");
            // The battery broadcast is sticky, so registering returns its last value at once.
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            BatteryInfo batteryInfo = null;
            Intent registerReceiver = context.registerReceiver(this.batteryReceiver, intentFilter);
            // The receiver is unregistered straight away. The returned Intent already holds the
            // battery data, so there is nothing left to listen for.
            context.unregisterReceiver(this.batteryReceiver);
            // If there is no sticky battery intent, batteryInfo stays null in the profile.
            if (registerReceiver != null) {
                int intExtra = registerReceiver.getIntExtra("health", 0);
                int intExtra2 = registerReceiver.getIntExtra("level", 0);
                int intExtra3 = registerReceiver.getIntExtra("plugged", 0);
                int intExtra4 = registerReceiver.getIntExtra("status", 0);
                Bundle extras = registerReceiver.getExtras();
                // Any int extra that is missing reads as 0. Technology is null when the intent has
                // no extras bundle.
                batteryInfo = new BatteryInfo(intExtra, intExtra2, intExtra3, intExtra4, extras != null ? extras.getString("technology") : null, registerReceiver.getIntExtra("temperature", 0), registerReceiver.getIntExtra("voltage", 0));
            }
            String locale = Locale.getDefault().toString();
            Checks.checkExpression(locale, "");
            long currentTimeMillis = System.currentTimeMillis();
            boolean rooted = isRooted();
            String str13 = Build.TAGS;
            Checks.checkExpression(str13, "");
            // True when the build tags contain "test-keys".
            boolean invokeSuspend = StringUtils.contains((CharSequence) str13, (CharSequence) "test-keys", false, 2, (Object) null);
            // Optional lists are filled by blocking on their loaders.
            if (this.options.includeRecords && this.config != null) {
                RecordSource recordSource = RecordSource.INSTANCE;
                String str14 = this.config.key;
                Checks.checkParameter(str14, "");
                arrayList = new ArrayList<>();
                // The task fills arrayList in place, and runDefault blocks until it ends, so
                // collect waits on the load.
                BlockingRunner.runDefault(null, new RecordLoadTask(str14, arrayList, null), 1, null);
            } else {
                arrayList = new ArrayList<>();
            }
            if (this.options.includeEvents && this.config != null) {
                EventSource eventSource = EventSource.INSTANCE;
                String str15 = this.config.key;
                Checks.checkParameter(str15, "");
                arrayList2 = new ArrayList<>();
                // Same blocking load as the records, filling arrayList2 for the same key.
                BlockingRunner.runDefault(null, new EventLoadTask(str15, arrayList2, null), 1, null);
            } else {
                arrayList2 = new ArrayList<>();
            }
            // These checks run only after every read and load above. A null android_id or Build
            // field therefore fails late, once all that work is done.
            Checks.checkExpression(string, "");
            int i2 = displayMetrics.widthPixels;
            int i3 = displayMetrics.heightPixels;
            Checks.checkExpression(str2, "");
            Checks.checkExpression(str3, "");
            Checks.checkExpression(str4, "");
            Checks.checkExpression(str5, "");
            Checks.checkExpression(str6, "");
            Checks.checkExpression(str7, "");
            Checks.checkExpression(str8, "");
            Checks.checkExpression(str9, "");
            Checks.checkExpression(str10, "");
            Checks.checkExpression(str11, "");
            Checks.checkExpression(str12, "");
            // Argument order must match the DeviceProfile constructor; with many adjacent booleans
            // and ints, a swap still compiles.
            return new DeviceProfile(string, i2, i3, i, str, z, accessValue, num, property, str7, str12, hasSystemFeature, hasSystemFeature2, hasSystemFeature3, hasSystemFeature4, hasSystemFeature5, hasSystemFeature6, hasSystemFeature7, batteryInfo, locale, currentTimeMillis, rooted, invokeSuspend, arrayList, arrayList2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Looks for known root indicator files, then asks the root checker as well.
    public final boolean isRooted() {
        // The checker is built up front and always consulted, even when a file matches.
        RootChecker rootChecker = new RootChecker();
        String[] strArr = RootIndicators.INSTANCE.PATHS;
        int length = strArr.length;
        int i = 0;
        while (true) {
            // i doubles as the result. Breaking with 1 means a path exists, and running off the
            // end resets it to 0.
            if (i >= length) {
                i = 0;
                break;
            }
            String str = strArr[i];
            try {
                File file = new File(str);
                if (file.exists()) {
                    i = 1;
                    break;
                }
            } catch (NullPointerException unused) {
            }
            i++;
        }
        boolean checkerResult = rootChecker.check();
        // Either signal alone is enough to report the device as rooted.
        return i != 0 || checkerResult;
    }

    // Rethrows any throwable without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
