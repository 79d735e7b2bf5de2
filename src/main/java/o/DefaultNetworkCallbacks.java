/*
 * Registers a callback that follows the device's default network through ConnectivityManager,
 * after null-checking both the manager and the callback.
 */
package o;

import android.net.ConnectivityManager;

public final class DefaultNetworkCallbacks {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Preconditions.checkNotNull(connectivityManager, "");
        Preconditions.checkNotNull(networkCallback, "");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
