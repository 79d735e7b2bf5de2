/*
 * Exposes one shared IntegerRange, built with both bounds set to 429.
 */
package app;

public final class IntRangeHolder {

    private static final Iterable<Integer> INSTANCE = new IntegerRange(429, 429);

    public static final Iterable<Integer> getRange() {
        return INSTANCE;
    }

}
