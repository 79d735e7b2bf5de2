/*
 * Defers an online-state change: when run, it passes the captured manager and flag to
 * AvailabilityManager's static access$2300 method.
 */
package o;

final class OnlineStateRunnable implements Runnable {
    private final boolean online;
    private final AvailabilityManager getter;
    
    OnlineStateRunnable(final AvailabilityManager getter, final boolean online) {
        super();
        this.getter = getter;
        this.online = online;
    }
    
    @Override
    public final void run() {
        AvailabilityManager.access$2300(this.getter, this.online);
    }
}
