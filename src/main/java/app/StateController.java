/*
 * Contract for reading the current State, resetting it, and applying a resource set together with
 * four Payload channels.
 */
package app;

public interface StateController {
    State getState();

    void reset();

    void apply(ResourceSet preloadedResources, Channel<Payload> fullReset, Channel<Payload> toggleResources, Channel<Payload> repaintTiles, Channel<Payload> applyViewport);
}
