/*
 * Composable body that renders ManualEntrySuccessContent for the AMOUNTS method with the string
 * "1234" and two no-op callbacks; it is one of four such bodies that differ only in the method and
 * in "1234" versus null, and it is wrapped as lambda2.
 */
package app;

final class ManualEntrySuccessLambda2 extends ArityLambda implements TwoArgFunction {
    public static final ManualEntrySuccessLambda2 INSTANCE = new ManualEntrySuccessLambda2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(UiComposer composer, int i) {
        // Skip when no inputs changed and the composer allows skipping.
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (CompositionTracing.isTraceInProgress()) {
            // Key 823264581 matches the key given to ComposableLambdas.create for lambda2.
            CompositionTracing.traceEventStart(823264581, i, -1, "com.stripe.android.financialconnections.features.manualentrysuccess.ComposableSingletons$ManualEntrySuccessScreenKt.lambda-2.<anonymous> (ManualEntrySuccessScreen.kt:298)");
        }
        ManualEntrySuccessContent.render(MicrodepositVerification.Method.AMOUNTS, "1234", false, Lambda2EmptyAction5.INSTANCE, Lambda2EmptyAction1.INSTANCE, composer, 28086);
        CompositionTracing.isTraceInProgress();
    }

    ManualEntrySuccessLambda2() {
        super(2);
    }
}
