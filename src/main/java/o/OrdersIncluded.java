/*
 * Immutable pair of an enabled flag and a getPer value; the one-argument constructor leaves per
 * null.
 */
package o;

final class OrdersIncluded {
    private final boolean enabled;
    private final getPer per;

    OrdersIncluded(final boolean b) {
        this(null, b);
    }

    OrdersIncluded(final getPer per, final boolean enabled) {
        this.enabled = enabled;
        this.per = per;
    }

    getPer per() {
        return this.per;
    }

    boolean enabled() {
        return this.enabled;
    }
}
