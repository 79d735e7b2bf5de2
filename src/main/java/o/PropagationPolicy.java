/*
 * Describes how far something propagates as a hop count, where 0 means no propagation and -1 means
 * unlimited; of wraps a choice in the package's implementation.
 */
package o;

public abstract class PropagationPolicy {

    PropagationPolicy() {
        // package-private constructor
    }

    public static PropagationPolicy of(Propagation propagation) {
        return new PropagationImpl(propagation);
    }

    public abstract Propagation propagation();

    public enum Propagation {
        NO_PROPAGATION(0),
        UNLIMITED_PROPAGATION(-1);

        private final int hops;

        Propagation(int hops) {
            this.hops = hops;
        }
    }
}
