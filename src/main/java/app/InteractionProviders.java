/*
 * Returns a new DefaultInteractionProvider on each call, typed as the mutable interface.
 */
package app;

public final class InteractionProviders {
    public static final MutableInteractionProvider createDefault() {
        return (MutableInteractionProvider) new DefaultInteractionProvider();
    }
}
