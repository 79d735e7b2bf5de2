/*
 * Works out whether data collection is enabled, reading the value once when the object is built
 * and caching it. A value stored in private SharedPreferences, named from a fixed prefix plus
 * persistenceName, takes precedence. Without one, the app manifest meta-data is read, and true is
 * the fallback.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public class DataCollectionConfigStorage {
    private boolean dataCollectionEnabled;
    private final handleEvent handler;
    private final SharedPreferences preferences;
    private final android.content.Context context;

    public DataCollectionConfigStorage(android.content.Context context, String persistenceName, handleEvent handler) {
        this.context = unwrap(context);
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceName, Context.MODE_PRIVATE);
        this.handler = handler;
        this.dataCollectionEnabled = readPreferenceSetting();
    }

    private static android.content.Context unwrap(android.content.Context context) {
        return SwipeDismissBehavior.valueOf(context);
    }

    public boolean isDataCollectionEnabled() {
        boolean enabled;
        // Reads the cached flag under this object's lock.
        synchronized (this) {
            enabled = this.dataCollectionEnabled;
        }
        return enabled;
    }

    private boolean readManifestSetting() {
        try {
            android.content.pm.PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled
                // in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
                // The manifest value is used only when the application info, its metaData bundle
                // and the key all exist.
                if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        }
        // A missing package name, missing meta-data or missing key all end here, so collection is
        // enabled by default.
        return true;
    }

    private boolean readPreferenceSetting() {
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            // The default of true never applies, since the key was just checked to exist.
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        return readManifestSetting();
    }
}
