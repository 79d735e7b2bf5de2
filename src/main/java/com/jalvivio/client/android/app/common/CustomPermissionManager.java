package com.jalvivio.client.android.app.common;

import android.Manifest;
import android.os.Build;

/**
 * The permissions location-based features (geofencing, nearby stores) ask for: fine and coarse
 * location, and from Android 10 on background location as well.
 */
public class CustomPermissionManager {

    public static String[] getPermissionTags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
