/*
 * Broadcast receiver for connectivity changes that feeds the shared ConnectionMonitor. It does
 * nothing unless the monitor has started; otherwise it makes sure the app state is initialized and
 * prepared, decides whether the device has an internet connection over cellular, Wi-Fi or
 * Ethernet, and stores that result. onConnected runs only when the stored state moves from
 * disconnected to connected.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public static final IntentFilter FILTER = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    public boolean initialized = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(android.content.Context context, Intent intent) {
        boolean hasCapability;
        ConnectionMonitor monitor = ConnectionMonitor.INSTANCE;
        // Returns before any initialization work when monitoring has not started.
        if (!monitor.isStarted()) {
            return;
        }
        AppState appState;
        synchronized (AppState.class) {
            appState = AppState.instance;
        }
        // Initialization runs only while the shared app state reports it has not happened, but
        // prepare runs on every broadcast.
        if (!appState.isInitialized()) {
            Bootstrap.initialize(context);
        }
        Bootstrap.prepare(context);
        // Stays false when the manager is missing, no network qualifies or any call throws, so
        // errors are recorded as disconnected.
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = SystemServices.getConnectivityManager(context);
            if (connectivityManager != null) {
                android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = null;
                if (activeNetwork != null) {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                }
                if (networkCapabilities != null) {
                    // The network must have the internet capability (12) and a cellular (0), Wi-Fi
                    // (1) or Ethernet (3) transport; for example, Wi-Fi without the internet
                    // capability leaves connected false.
                    if (networkCapabilities.hasCapability(12)) {
                        if (networkCapabilities.hasTransport(0)) {
                            hasCapability = true;
                        } else {
                            hasCapability = networkCapabilities.hasTransport(1);
                        }
                        if (hasCapability) {
                            connected = true;
                        } else {
                            connected = networkCapabilities.hasTransport(3);
                        }
                    }
                } else {
                    // Used only when no capabilities were returned: the legacy NetworkInfo must be
                    // connected and of type mobile (0), Wi-Fi (1) or Ethernet (9).
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        if (activeNetworkInfo.getType() == 0) {
                            hasCapability = true;
                        } else {
                            hasCapability = activeNetworkInfo.getType() == 1;
                        }
                        if (hasCapability) {
                            connected = true;
                        } else {
                            connected = activeNetworkInfo.getType() == 9;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Checked again after the query, so a monitor that stopped in the meantime is left
        // unchanged.
        if (monitor.isStarted()) {
            // onConnected fires only on a false-to-true change; a repeated connected broadcast
            // just stores true again.
            if (!monitor.state.isConnected() && connected) {
                monitor.onConnected();
            }
            monitor.state.setConnected(connected);
        }
    }
}
