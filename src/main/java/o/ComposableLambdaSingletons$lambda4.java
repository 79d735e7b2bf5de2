/*
 * Shared, stateless two-argument composable body, registered as lambda4, that either skips its
 * group or records a trace event whose key matches the one ComposableLambdaSingletons uses.
 */
package o;

final class ComposableLambdaSingletons$lambda4 extends ArityLambda implements Func2 {
    public static final ComposableLambdaSingletons$lambda4 INSTANCE = new ComposableLambdaSingletons$lambda4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((GroupComposer) composer, ((Number) changed).intValue());
        return NoResult.INSTANCE;
    }

    public final void invoke(GroupComposer composer, int i) {
        // Both conditions must hold to skip: masked change bits equal to 2 and a skipping
        // composer.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-900670499, i, -1, "androidx.compose.material.ComposableSingletons$ScaffoldKt.lambda-4.<anonymous> (Scaffold.kt:164)");
            }
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    ComposableLambdaSingletons$lambda4() {
        // Arity 2 matches the Func2 interface and the boxed two-argument invoke.
        super(2);
    }
}
