/*
 * Monitor contract extending exceptionName, plus a callback told whether a connection is
 * available.
 */
package o;

public interface ConnectivityMonitor extends exceptionName {

    interface ConnectivityListener {
        void onConnectivityChanged(boolean connectionAvailable);
    }
}
