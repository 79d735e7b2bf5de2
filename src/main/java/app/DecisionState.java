/*
 * Holds one shared Marker instance, NO_DECISION, created when the class loads.
 */
package app;

public final class DecisionState {
    public static final Object NO_DECISION = new Marker("NO_DECISION");
}
