/*
 * Reads package data about the running app: its target SDK level, giving 0 when the lookup fails
 * for any reason, and the subset of its requested permissions whose flags mark them granted.
 */
package com.radiusnetworks.flybuy.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public final class ContextExtensionsKt {
    public static final int targetSdkVersion(Context context) {
        int i;
        try {
            i = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
        } catch (Exception unused) {
            i = 0;
        }
        return i;
    }

    public static final List<String> appPermissions(Context context) {
        try {
            // 4096 is the PackageManager.GET_PERMISSIONS flag, needed for requestedPermissions and
            // their flags to be filled in.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            ArrayList<String> grantedPermissions = new ArrayList<>();
            int i = 0;
            // A null or empty array returns an empty list.
            if (requestedPermissions != null && true ^ (requestedPermissions.length == 0)) {
                int i2 = 0;
                while (true) {
                    String str = requestedPermissions[i2];
                    // flag 2: the permission is granted
                    if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                        grantedPermissions.add(str);
                    }
                    i++;
                    if (i2 == requestedPermissions.length - 1) {
                        break;
                    }
                    i2++;
                }
            }
            return grantedPermissions;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
