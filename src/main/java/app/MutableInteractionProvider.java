/*
 * Extends InteractionProvider with emission: animate takes a resume callback and returns an
 * Object, and tryEmit returns a boolean.
 */
package app;

public interface MutableInteractionProvider extends InteractionProvider {
    Object animate(UserInteraction interaction, ResumeCallback<? super UnitValue> callback);

    boolean tryEmit(UserInteraction interaction);
}
