package o;

/**
 * T must be comparable with itself so the default check can order both values.
 */
public interface OpenEndedRange<T extends Comparable<? super T>> {
    T create();

    T values();

    /**
     * Returns whether create() is not less than values().
     */
    default boolean valueOf() {
        return this.create().compareTo(this.values()) >= 0;
    }
}
