/*
 * Declares an empty final class with no declared members.
 */
package app;

public final class PackageMarker {
}
