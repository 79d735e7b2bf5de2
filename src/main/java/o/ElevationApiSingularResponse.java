/*
 * Declares an empty interface that gives implementers no methods.
 */
package o;

public interface ElevationApiSingularResponse {
}
