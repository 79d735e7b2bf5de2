/*
 * Singleton three-argument composable lambda body that draws nothing: it rejects a null scope,
 * emits a trace-start event when tracing is active, and otherwise lets the composer skip its
 * group.
 */
package app;

final class ImageComposableSingletons$EmptyContentFirst extends LambdaBase implements ThreeArgFunction {
    public static final ImageComposableSingletons$EmptyContentFirst INSTANCE = new ImageComposableSingletons$EmptyContentFirst();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The generic bridge unboxes changed through Number.intValue and returns
        // UnitValue.INSTANCE, because the typed overload returns nothing.
        invoke((ContentScope) scope, (ComposeSession) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    ImageComposableSingletons$EmptyContentFirst() {
        // The arity 3 passed to LambdaBase matches the three parameters of invoke.
        super(3);
    }

    public final void invoke(ContentScope scope, ComposeSession composer, int changed) {
        NullChecks.checkNotNullParameter(scope, "");
        // Runs unless nothing changed and the composer may skip this group.
        if ((changed & 81) != 16 || !composer.isSkipping()) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1484985836, changed, -1, "com.stripe.android.uicore.image.ComposableSingletons$StripeImageKt.lambda-1.<anonymous> (StripeImage.kt:50)");
            }
            CompositionTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }
}
