/*
 * Composable body that renders ManualEntrySuccessContent for the AMOUNTS method with null in place
 * of the "1234" string used by lambda2, plus two no-op callbacks; it is wrapped as lambda4.
 */
package app;

final class ManualEntrySuccessLambda4 extends ArityLambda implements TwoArgFunction {
    public static final ManualEntrySuccessLambda4 INSTANCE = new ManualEntrySuccessLambda4();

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
            // Key -599083707 matches the key given to ComposableLambdas.create for lambda4.
            CompositionTracing.traceEventStart(-599083707, i, -1, "com.stripe.android.financialconnections.features.manualentrysuccess.ComposableSingletons$ManualEntrySuccessScreenKt.lambda-4.<anonymous> (ManualEntrySuccessScreen.kt:330)");
        }
        ManualEntrySuccessContent.render(MicrodepositVerification.Method.AMOUNTS, null, false, Lambda4EmptyAction5.INSTANCE, Lambda4EmptyAction1.INSTANCE, composer, 28086);
        CompositionTracing.isTraceInProgress();
    }

    ManualEntrySuccessLambda4() {
        super(2);
    }
}
