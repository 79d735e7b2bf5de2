/*
 * Read interface for values and state vectors keyed by a long. hasReached is true when s is at or
 * above getThreshold(), so s equal to the threshold counts.
 */
package app;

public interface TimedStore<T, V extends StateVector> {
    T getDefault();

    ValueMapping<T, V> entries();

    V getEntry(long s);

    long getThreshold();

    boolean isFull();

    T getValue(long s);

    default boolean hasReached(long s) {
        long threshold = this.getThreshold();
        long l = s;
        if (l < threshold)
            return false;
        return true;
    }
}
