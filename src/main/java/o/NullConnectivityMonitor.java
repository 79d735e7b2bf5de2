package o;

/**
 * No-op fallback chosen when the network-state permission is not granted.
 */
class NullConnectivityMonitor implements ConnectivityMonitor {

    @Override
    public void IconCompatParcelizer() {
        // Do nothing
    }

    @Override
    public void read() {
        // Do nothing
    }

    @Override
    public void write() {
        // Do nothing
    }
}
