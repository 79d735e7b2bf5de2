/*
 * The OptionalValue case that holds a value: isPresent is always true and get returns the stored
 * value. Equality and hashing go through that value, and toString renders it as
 * Optional.of(value).
 */
package o;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class Present<T> extends OptionalValue<T> {
    private final T value;

    @Override // o.OptionalValue
    public final boolean isPresent() {
        return true;
    }

    Present(T t) {
        this.value = t;
    }

    @Override // o.OptionalValue
    public final T get() {
        return this.value;
    }

    @Override // o.OptionalValue
    public final boolean equals(@NullableDecl Object obj) {
        // Matches only another Present whose value is equal.
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    @Override // o.OptionalValue
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override // o.OptionalValue
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // The extra 13 in the builder capacity covers the 12 characters of "Optional.of(" plus the
        // closing parenthesis.
        return new StringBuilder(String.valueOf(valueOf).length() + 13).append("Optional.of(").append(valueOf).append(")").toString();
    }
}
