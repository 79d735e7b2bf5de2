/*
 * Marker interface extending BaseMarker without declaring any members.
 */
package app;

public interface DerivedMarker extends BaseMarker {
}
