/*
 * Classifies the device's active network by asking ConnectivityManager for its capabilities,
 * returning the codes listed on detect. A missing network or missing capabilities both yield 0.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkTypeDetector {
    public static final NetworkTypeDetector INSTANCE = new NetworkTypeDetector();

    // Returns 1 for Wi-Fi, 2 for cellular, 0 otherwise.
    public final int detect(android.content.Context context) {
        KotlinIntrinsics.values(context, "");
        Object systemService = context.getSystemService("connectivity");
        KotlinIntrinsics.invoke(systemService, "");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return 0;
        }
        KotlinIntrinsics.values(connectivityManager, "");
        KotlinIntrinsics.values(activeNetwork, "");
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return 0;
        }
        // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI and 0 is TRANSPORT_CELLULAR. Wi-Fi is
        // tested first, so a network reporting both is classed as 1.
        if (networkCapabilities.hasTransport(1)) {
            return 1;
        }
        if (networkCapabilities.hasTransport(0)) {
            return 2;
        }
        return 0;
    }
}
