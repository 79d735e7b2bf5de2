/*
 * Exposes a stream of user interactions through its single getter.
 */
package app;

public interface InteractionProvider {
    EventStream<UserInteraction> getAlignment();
}
