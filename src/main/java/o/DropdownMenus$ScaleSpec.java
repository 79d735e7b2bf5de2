/*
 * Picks the timing spec for the dropdown's scale animation from the transition step it is given. A
 * step from false to true gets AnimationSpecs.invokeSuspend(120, 0, Easings.invoke(), 2, null),
 * and any other step gets AnimationSpecs.invokeSuspend(1, 74, null, 4, null). The Object overload
 * casts and unboxes its arguments before delegating.
 */
package o;

final class DropdownMenus$ScaleSpec extends LambdaBase implements TriFunction {
    public static final DropdownMenus$ScaleSpec INSTANCE = new DropdownMenus$ScaleSpec();

    DropdownMenus$ScaleSpec() {
        super(3);
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return invoke((StateTransition.Step) segment, (ComposerHandle) composer, ((Number) changed).intValue());
    }

    public final FiniteSpec<Float> invoke(StateTransition.Step<Boolean> segment, ComposerHandle composer, int changed) {
        NullChecks.values(segment, "");
        // Opens a group keyed 365249092 that endGroup closes before the method returns; changed is
        // only passed on to tracing.
        composer.invokeSuspend(365249092);
        if (ComposeTracing.traceActive()) {
            ComposeTracing.invokeSuspend(365249092, changed, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:71)");
        }
        FiniteSpec<Float> spec = segment.values(Boolean.FALSE, Boolean.TRUE) ? AnimationSpecs.invokeSuspend(120, 0, Easings.invoke(), 2, null) : AnimationSpecs.invokeSuspend(1, 74, null, 4, null);
        ComposeTracing.traceActive();
        composer.endGroup();
        return spec;
    }
}
