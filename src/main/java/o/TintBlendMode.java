/*
 * Marker interface extending MarkerType, with a nested marker interface that also extends it.
 */
package o;

public interface TintBlendMode extends MarkerType {

    public interface Nested extends MarkerType {
    }

}
