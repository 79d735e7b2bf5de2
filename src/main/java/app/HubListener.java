/*
 * Marker subtype of EventHub.Listener that adds no members.
 */
package app;

public interface HubListener extends EventHub.Listener {
}
