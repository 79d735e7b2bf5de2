/*
 * Holds one FontCache and one Scheduler, created when the class loads, and returns these same
 * instances to every caller.
 */
package o;

public final class FontDefaults {
    private static final FontCache cache = new FontCache();
    private static final Scheduler scheduler = new Scheduler();

    public static final FontCache cache() {
        return cache;
    }

    public static final Scheduler scheduler() {
        return scheduler;
    }
}
