/*
 * Looks up a package's info and reads an integer version from its application metadata, returning
 * -1 when any piece is missing.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PackageInfoLookup {

    public static PackageInfo getPackageInfo(Context context, String str) {
        try {
            return PackageWrappers.forContext(context).getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            // An unknown package yields null instead of an exception.
            return null;
        }
    }

    public static int getServiceVersion(Context context, String str) {
        PackageInfo packageInfo = getPackageInfo(context, str);
        Bundle bundle;

        // The assignment inside the condition reads metaData only after applicationInfo is known
        // to be non-null.
        if (packageInfo != null && packageInfo.applicationInfo != null && (bundle = packageInfo.applicationInfo.metaData) != null) {
            return bundle.getInt("com.google.android.gms.version", -1);
        }
        return -1;
    }

    public static boolean isSupported() {
        return false;
    }

}
