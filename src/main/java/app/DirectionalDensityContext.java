/*
 * Density context that also reports a direction through getDirection.
 */
package app;

public interface DirectionalDensityContext extends DensityContext {
    DirectionKind getDirection();
}
