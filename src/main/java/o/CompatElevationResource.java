/*
 * Declares an empty public interface that nests an empty abstract static class named Marker.
 */
package o;

public interface CompatElevationResource {

    public static abstract class Marker  {
    }
}
