/*
 * Final class with no members; it declares nothing beyond the type itself.
 */
package o;

public final class OptionalConverterFactory {
}
