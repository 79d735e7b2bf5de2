/*
 * Marker interface that extends BaseMarker and declares nothing of its own.
 */
package o;

public interface ExtendedMarker extends BaseMarker {
}
