/*
 * Holds one mutable static long field, create, which starts at zero.
 */
package o;

public final class hashCodeimpl {
    public static long create;
}
