/*
 * Interface adding a two-argument values method that takes a Density.
 */
package o;

public interface ParentDataModifier extends createEvent {
    Object values(Density density, Object obj);
}
