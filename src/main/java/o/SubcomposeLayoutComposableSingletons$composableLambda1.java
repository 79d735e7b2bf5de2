/*
 * Composable lambda of two arguments that emits no content. It only opens a trace section when
 * tracing is on, and it skips its group when the composer allows skipping.
 */
package o;

final class SubcomposeLayoutComposableSingletons$composableLambda1 extends LambdaBase implements BinaryFunction {
    public static final SubcomposeLayoutComposableSingletons$composableLambda1 INSTANCE = new SubcomposeLayoutComposableSingletons$composableLambda1();

    @Override // o.BinaryFunction
    public Object invoke(Object composer, Object changed) {
        invoke((ComposerHandle) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(ComposerHandle composer, int changed) {
        // With changed=2, 2 & 11 is 2, so the body is skipped when the composer is skipping. Any
        // other flag pattern, or a composer that is not skipping, runs the body.
        if ((changed & 11) != 2 || !composer.isSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1741544742, changed, -1, "androidx.compose.ui.layout.ComposableSingletons$SubcomposeLayoutKt.lambda-1.<anonymous> (SubcomposeLayout.kt:424)");
            }
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    SubcomposeLayoutComposableSingletons$composableLambda1() {
        super(2);
    }
}
