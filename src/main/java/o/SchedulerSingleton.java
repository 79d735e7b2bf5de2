package o;

/**
 * Supplies optional schedulers; the default instance supplies none.
 */
public class SchedulerSingleton {

    /**
     * Protected so that subclasses can override the getters to supply schedulers.
     */
    protected SchedulerSingleton() {
    }

    /**
     * Every getter on this default instance returns null, so callers must handle a missing
     * scheduler.
     */
    private static final SchedulerSingleton INSTANCE = new SchedulerSingleton();

    public static SchedulerSingleton getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Returns the scheduler for new-thread work, or null if there is none.
     */
    public TaskScheduler getNewThreadScheduler() { return null; }

    /**
     * Returns the scheduler for computation work, or null if there is none.
     */
    public TaskScheduler getComputationScheduler() { return null; }

    /**
     * Returns the scheduler for I/O work, or null if there is none.
     */
    public TaskScheduler getIoScheduler() { return null; }
}
