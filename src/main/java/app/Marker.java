/*
 * Final class with no members beyond its implicit default constructor.
 */
package app;

public final class Marker {
}
