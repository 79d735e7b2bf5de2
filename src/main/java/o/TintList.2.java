/*
 * An empty final class that TintedParcelable's public constructor takes as its parameter type.
 */
package o;

public final class TintList {
}
