/*
 * Holds one shared, stateless two-argument composable body that draws nothing: it either skips its
 * group or records an optional trace event. The boxed invoke unboxes the composer and change bits
 * and always returns NoResult.INSTANCE.
 */
package o;

final class ComposableLambdaSingletons$lambda1 extends ArityLambda implements Func2 {
    public static final ComposableLambdaSingletons$lambda1 INSTANCE = new ComposableLambdaSingletons$lambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((GroupComposer) composer, ((Number) changed).intValue());
        return NoResult.INSTANCE;
    }

    public final void invoke(GroupComposer composer, int i) {
        // Skips only when the bits under mask 11 equal 2 and the composer is skipping; i = 2 while
        // skipping reaches skipToGroupEnd, but i = 3 gives 3 & 11 = 3 and takes the body path.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2069405901, i, -1, "androidx.compose.material.ComposableSingletons$ScaffoldKt.lambda-1.<anonymous> (Scaffold.kt:161)");
            }
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    ComposableLambdaSingletons$lambda1() {
        super(2);
    }
}
