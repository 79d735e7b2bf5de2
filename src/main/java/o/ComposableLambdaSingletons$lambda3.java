/*
 * Shared, stateless three-argument composable body that hands its padding value to
 * PaddedComposables.content. It first folds the composer's own change check into the change bits,
 * then either skips the group or runs the content call, tracing it when a trace is in progress.
 */
package o;

final class ComposableLambdaSingletons$lambda3 extends ArityLambda implements Func3 {
    public static final ComposableLambdaSingletons$lambda3 INSTANCE = new ComposableLambdaSingletons$lambda3();

    @Override
    public Object invoke(Object paddingValues, Object composer, Object changed) {
        invoke((ContentPadding) paddingValues, (GroupComposer) composer, ((Number) changed).intValue());
        return NoResult.INSTANCE;
    }

    public final void invoke(ContentPadding paddingValues, GroupComposer composer, int i) {
        ParameterChecks.checkNotNullParameter(paddingValues, "");
        // When no bits under mask 14 are set, the composer decides: 4 if paddingValues changed,
        // otherwise 2, so i = 0 with unchanged padding becomes 2.
        if ((i & 14) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs the mask-91 bits to equal 18: i = 16 with unchanged padding becomes 18
        // and skips while the composer is skipping, but i = 2 still runs the body.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-147687984, i, -1, "androidx.compose.material.ComposableSingletons$ScaffoldKt.lambda-3.<anonymous> (Scaffold.kt:163)");
            }
            // Only the padding bits (i & 14) are forwarded as the callee's change bits.
            PaddedComposables.content(paddingValues, null, null, composer, i & 14, 6);
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    ComposableLambdaSingletons$lambda3() {
        super(3);
    }
}
