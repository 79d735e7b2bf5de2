/*
 * Picks the timing spec for the dropdown's alpha animation from the transition step it is given. A
 * step from false to true gets AnimationSpecs.invokeSuspend(30, 0, null, 6, null), and any other
 * step gets the same call with 75 as the first argument. The Object overload casts and unboxes its
 * arguments before delegating.
 */
package o;

final class DropdownMenus$AlphaSpec extends LambdaBase implements TriFunction {
    public static final DropdownMenus$AlphaSpec INSTANCE = new DropdownMenus$AlphaSpec();

    DropdownMenus$AlphaSpec() {
        super(3);
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return invoke((StateTransition.Step) segment, (ComposerHandle) composer, ((Number) changed).intValue());
    }

    public final FiniteSpec<Float> invoke(StateTransition.Step<Boolean> segment, ComposerHandle composer, int changed) {
        NullChecks.values(segment, "");
        // Opens a group keyed 782718552 that endGroup closes before the method returns; changed is
        // only passed on to tracing.
        composer.invokeSuspend(782718552);
        if (ComposeTracing.traceActive()) {
            ComposeTracing.invokeSuspend(782718552, changed, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:97)");
        }
        FiniteSpec<Float> spec = segment.values(Boolean.FALSE, Boolean.TRUE) ? AnimationSpecs.invokeSuspend(30, 0, null, 6, null) : AnimationSpecs.invokeSuspend(75, 0, null, 6, null);
        ComposeTracing.traceActive();
        composer.endGroup();
        return spec;
    }
}
