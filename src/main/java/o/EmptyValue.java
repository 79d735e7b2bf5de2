/*
 * Provides one shared instance; the private constructor prevents creating any other.
 */
package o;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
