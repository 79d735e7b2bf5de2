/*
 * Supplies one shared SchedulerHook instance that adds no behaviour of its own.
 */
package o;

class DefaultSchedulerHook extends SchedulerHook {
    private static DefaultSchedulerHook INSTANCE = new DefaultSchedulerHook();
    public static SchedulerHook getInstance() {
        return INSTANCE;
    }
}
