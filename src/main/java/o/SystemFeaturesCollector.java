/*
 * Builds a JSON report of device system features from a configuration list looked up under
 * "sysFeatures": each entry names a feature and an optional version, the package manager is
 * queried, and getSaleGroups.invokeSuspend records the answer into the result object.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemFeaturesCollector {
    // Reports for each configured feature whether the device's package manager declares it.
    public static JSONObject getSystemFeatures(Context context) {
        JSONObject result = new JSONObject();
        try {
            setExpiration[] config = getCardSecurityCode.invoke("sysFeatures");
            if (config == null) {
                // A missing configuration yields null, while the later early exits yield an empty
                // object.
                return null;
            }
            JSONArray features = setExpirationYear.invoke(config, "features");
            if (getConfig.values(features)) {
                return result;
            }
            PackageManager packageManager = context.getPackageManager();
            // Without a package manager the result stays empty.
            if (packageManager != null) {
                for (int i = 0; i < features.length(); i++) {
                    JSONObject feature = features.optJSONObject(i);
                    if (feature != null) {
                        String name = feature.optString("name");
                        // An entry is skipped when getConfig.invokeSuspend accepts its name or
                        // getSaleGroups.create rejects it.
                        if (!getConfig.invokeSuspend(name) && getSaleGroups.create(feature)) {
                            // A missing "ver" gives -1 and the plain lookup; e.g. ver 2 calls
                            // hasSystemFeature(name, 2), true only if the declared feature version
                            // is at least 2.
                            int version = feature.optInt("ver", -1);
                            // Stays null when the lookup throws, and that null is still passed on
                            // to be recorded.
                            Boolean bool = null;
                            try {
                                if (version < 0) {
                                    bool = packageManager.hasSystemFeature(name);
                                } else {
                                    bool = packageManager.hasSystemFeature(name, version);
                                }
                            } catch (Throwable ignored) {
                            }
                            getSaleGroups.invokeSuspend(name, bool, "bool", null, feature, result);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }
}
