/*
 * Supplies two float values; isEnabled defaults to false unless overridden.
 */
package app;

public interface FloatValues {
    float firstValue();

    default boolean isEnabled() {
        return false;
    }

    float secondValue();
}
