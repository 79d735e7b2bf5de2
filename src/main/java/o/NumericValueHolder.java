/*
 * Subtype of NumericValue that adds no members of its own.
 */
package o;

public interface NumericValueHolder extends NumericValue {
}
