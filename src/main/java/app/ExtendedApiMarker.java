/*
 * Marker interface that adds no members to ApiMarker.
 */
package app;

public interface ExtendedApiMarker extends ApiMarker {
}
