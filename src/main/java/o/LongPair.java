/*
 * Immutable pair of longs, built through a mutable Builder whose fields start at 0, so any side
 * that is not set builds as 0.
 */
package o;

public final class LongPair {
    private final long first;
    private final long second;

    /**
     * Both values are 0, since nothing is set before build().
     */
    private static final LongPair DEFAULT = builder().build();

    /* package */ LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static Builder builder() { return new Builder(); }

    public long getFirst() { return first; }

    public long getSecond() { return second; }

    public static final class Builder {
        private long first = 0L;
        private long second = 0L;

        /* package */ Builder() {}

        public LongPair build() { return new LongPair(first, second); }

        /**
         * Setters return the builder for chaining; each build() creates a new LongPair from the
         * current values.
         */
        public Builder setFirst(long bitValue) {
            this.first = bitValue;
            return this;
        }

        public Builder setSecond(long bitValue) {
            this.second = bitValue;
            return this;
        }
    }
}
