/*
 * Thin static wrappers over Android's ConnectivityManager and NetworkCapabilities that null-check
 * the receiver before delegating: one unregisters a network callback, one reads a network's
 * capabilities, and one tests a single capability flag.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityHelpers {
    public static final void unregisterCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Preconditions.checkNotNull(connectivityManager, "");
        Preconditions.checkNotNull(networkCallback, "");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public static final NetworkCapabilities getCapabilities(ConnectivityManager connectivityManager, Network network) {
        Preconditions.checkNotNull(connectivityManager, "");
        // The network argument is passed through unchecked, and the platform call may return null.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(NetworkCapabilities networkCapabilities, int capability) {
        Preconditions.checkNotNull(networkCapabilities, "");
        return networkCapabilities.hasCapability(capability);
    }
}
