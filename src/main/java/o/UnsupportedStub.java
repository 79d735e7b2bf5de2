/*
 * Response item whose builder, hashCode, equals and toString all throw NoSuchMethodError, so any
 * of these calls fails at run time.
 */
package o;

public final class UnsupportedStub extends ResponseItem {
    public static ResponseItemBuilder builder() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(Object other) {
        throw new NoSuchMethodError();
    }

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }
}
