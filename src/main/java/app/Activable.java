/*
 * Declares a single query reporting whether the implementing object is currently active.
 */
package app;

public interface Activable {
    boolean isActive();
}
