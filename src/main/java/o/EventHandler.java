/*
 * Declares a single abstract hook through which subclasses receive each Event.
 */
package o;

public abstract class EventHandler {
    public abstract void handle(Event event);
}
