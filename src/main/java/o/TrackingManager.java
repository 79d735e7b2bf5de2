/*
 * Wraps a shared Tracker for app analytics. initialize reads a key string from resources, unwraps
 * it when it begins with a four-character marker, starts the tracker with that key and the app
 * identifier, and records an APP_ACTIVE event. The instance methods forward events and properties
 * to TrackerFactory's tracker only while isEnabled finds a non-empty key. buildReport assembles a
 * Report describing the app build and the device. seqA and seqB are static counters that the
 * methods advance on each call.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class TrackingManager {
    /**
     * Static, so it holds whatever the most recent constructor stored, or null before any
     * TrackingManager exists; identifier, isEnabled and buildReport all read it.
     */
    private static Context context;
    private static int seqA = 1;
    private static int seqB;
    private static byte xorKey = (byte) 253;

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey
    private static void decode(String encoded, Object[] out) {
        // Base64.DEFAULT accepts line breaks in the input; malformed Base64 makes decode throw
        // IllegalArgumentException.
        byte[] enc = Base64.decode(encoded, Base64.DEFAULT);
        byte[] dec = new byte[enc.length];
        for (int i = 0; i < enc.length; i++) {
            // Index i reads from the end, so with three bytes dec[0] comes from enc[2] and dec[2]
            // from enc[0].
            dec[i] = (byte) (enc[enc.length - i - 1] ^ xorKey);
        }
        // The result is returned through out[0], so callers pass a one-slot array and cast the
        // element.
        out[0] = new String(dec, StandardCharsets.UTF_8);
    }
    public TrackingManager(Context context) {
        TrackingManager.context = context;
    }

     public static Tracker initialize(Application application) {
        // The counters advance modulo 128; with seqA at its start value 1, seqB becomes 78.
        int step = seqA + 77;
        seqB = step % 128;
        Tracker tracker = TrackerFactory.instance();
        Context context = application.getApplicationContext();
        Resources res = context.getResources();
        // getString throws Resources.NotFoundException if the resource is missing, and initialize
        // then fails before the tracker starts.
        String cryptKey = res.getString(ResourceKeys.Keys.markerKey);
         // A key carrying the marker has it stripped, the rest decoded and interned, and the
         // result replaces the key; any other key is used exactly as stored.
         if (cryptKey.startsWith("&(&&")) {
             int branch = seqB + 69;
             seqA = branch % 128;
             if (branch % 2 == 0) {
                 String str = cryptKey.substring(4);
                 Object[] localObj = new Object[1];
                 decode(str, localObj);
                 cryptKey = ((String) localObj[0]).intern();
                 int i = 1 / 0;
             } else {
                 String str = cryptKey.substring(4);
                 Object[] localObj = new Object[1];
                 decode(str, localObj);
                 cryptKey = ((String) localObj[0]).intern();
             }
         }
        // start runs before track, so the APP_ACTIVE event goes to a tracker that has already been
        // started.
        tracker.start(application, cryptKey, identifier());
        tracker.track(EventType.APP_ACTIVE);
        return tracker;
    }

    public static String identifier() {
        Identifiers.getAppIdentifier(context);
        return Identifiers.getAppIdentifier(context);
    }

    /**
     * Reloads and, where marked, decodes the key on every call, so the enabled state follows the
     * current resource value rather than a cached one.
     */
    private boolean isEnabled() {
        int step = seqB + 19;
        seqA = step % 128;
        String cryptKey = context.getResources().getString(ResourceKeys.Keys.markerKey);
        if (cryptKey.startsWith("&(&&")) {
            int branch = seqA + 59;
            seqB = branch % 128;
            if (branch % 2 != 0) {
                String tmp = cryptKey.substring(4);
                Object[] localObj = new Object[1];
                decode(tmp, localObj);
                ((String) localObj[0]).intern();
                ((Object) null).hashCode();
                throw null;
            }
            String tmp = cryptKey.substring(4);
            Object[] localObj = new Object[1];
            decode(tmp, localObj);
            cryptKey = ((String) localObj[0]).intern();
        }
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one turns
        // tracking off.
        boolean ret = !TextUtils.isEmpty(cryptKey);
        int after = seqB + 63;
        seqA = after % 128;
        return ret;
    }

    /**
     * Forwards only the event type, and only when both the key check and the caller's flag pass.
     */
    public void track(EventType event, String value, boolean enabled) {
        if (isEnabled() && enabled) {
            TrackerFactory.instance().track(event);
        }
    }

    public void setProperty(Property property, String value, boolean enabled) {
        if (isEnabled() && enabled) {
            TrackerFactory.instance().setProperty(property, value);
        }
    }

    /**
     * Unlike track and setProperty, this takes no caller flag: it sets a user-level property
     * whenever the key check passes.
     */
    public void setMerchantAccountId(String merchantAccountId) {
        if (isEnabled()) {
            TrackerFactory.instance().setUserProperty(PropertyKey.MERCHANT_ACCOUNT_ID, merchantAccountId);
        }
    }

    public Report buildReport() {
        Resources res = context.getResources();
        String name = res.getString(ResourceKeys.Keys.appNameKey);
        String version = res.getString(ResourceKeys.Keys.versionKey);
        String os = res.getString(ResourceKeys.Keys.osKey);
        String osVersion = res.getString(ResourceKeys.Keys.osVersionKey);

        PackageInfo pinfo;
        // Each failed package lookup leaves its default (an empty versionName or versionCode 0),
        // so the report is still built.
        String versionName = "";
        try {
            pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException nee) {
        }
        int versionCode = 0;
        try {
            pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException nee) {
        }
        Report report = new Report();
        report.setSource(ReportSource.from(context));
        // The title joins the app name, the shortened version, the version resource, versionName,
        // the os resources and the platform release, separated by bars and dashes.
        report.setTitle(name + " " + getVersionPrefix(context) + " | " + version + " - " + versionName + " | " + os + " - " + osVersion + " " + Build.VERSION.RELEASE);
        report.setId(new TrackingManager(context).identifier());
        report.setVersion(String.valueOf(versionCode));
        report.setPlatform("Android");
        report.setManufacturer(Build.MANUFACTURER);
        report.setModel(Build.MODEL);
        return report;
    }

    /**
     * Drops the last dot-separated part of versionName, so 3.12.4 becomes 3.12 and a name with no
     * dot stays whole. A null versionName or a missing package gives an empty prefix.
     */
    private static String getVersionPrefix(Context context) {
        String versionPrefix = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionPrefix = pinfo.versionName == null ? "" : pinfo.versionName;
            if (versionPrefix.lastIndexOf(".") >= 0) {
                versionPrefix = versionPrefix.substring(0, versionPrefix.lastIndexOf("."));
            }
        } catch (PackageManager.NameNotFoundException nee) {
            nee.getMessage();
        }
        return versionPrefix;
    }
}
