/*
 * Immutable holder for a list of bucket boundaries with value-based equality and hashing.
 */
package o;

import java.util.List;

final class AutoValueBucketBoundaries extends setDefaultFocusHighlightEnabled {
    private final List<Double> boundaries;

    AutoValueBucketBoundaries(List<Double> list) {
        // Null is rejected, and the list is stored as given.
        if (list == null) {
            throw new NullPointerException("Null boundaries");
        }
        this.boundaries = list;
    }

    @Override
    public List<Double> invokeSuspend() {
        return this.boundaries;
    }

    @Override
    public String toString() {
        return "BucketBoundaries{boundaries=" + this.boundaries + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof setDefaultFocusHighlightEnabled) {
            // Equality accepts any setDefaultFocusHighlightEnabled and compares lists through its
            // invokeSuspend(), so the hash depends only on the list.
            return this.boundaries.equals(((setDefaultFocusHighlightEnabled) obj).invokeSuspend());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.boundaries.hashCode() ^ 1000003;
    }
}
