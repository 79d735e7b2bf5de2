/*
 * Shared, stateless two-argument composable body with the same skip-or-trace shape as lambda1. Its
 * trace key matches the key ComposableLambdaSingletons registers for lambda2.
 */
package o;

final class ComposableLambdaSingletons$lambda2 extends ArityLambda implements Func2 {
    public static final ComposableLambdaSingletons$lambda2 INSTANCE = new ComposableLambdaSingletons$lambda2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((GroupComposer) composer, ((Number) changed).intValue());
        return NoResult.INSTANCE;
    }

    public final void invoke(GroupComposer composer, int i) {
        // The body path runs when the masked change bits are not 2 or when the composer is not
        // skipping; only both together skip the whole group.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-231850563, i, -1, "androidx.compose.material.ComposableSingletons$ScaffoldKt.lambda-2.<anonymous> (Scaffold.kt:162)");
            }
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    ComposableLambdaSingletons$lambda2() {
        super(2);
    }
}
