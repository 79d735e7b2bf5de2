/*
 * Composable body that renders ManualEntrySuccessContent for the DESCRIPTOR_CODE method with a
 * null string and two no-op callbacks, completing the method-by-string combinations of lambda2 to
 * lambda4; it is wrapped as lambda5.
 */
package app;

final class ManualEntrySuccessLambda5 extends ArityLambda implements TwoArgFunction {
    public static final ManualEntrySuccessLambda5 INSTANCE = new ManualEntrySuccessLambda5();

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
            // Key 1272085724 matches the key given to ComposableLambdas.create for lambda5.
            CompositionTracing.traceEventStart(1272085724, i, -1, "com.stripe.android.financialconnections.features.manualentrysuccess.ComposableSingletons$ManualEntrySuccessScreenKt.lambda-5.<anonymous> (ManualEntrySuccessScreen.kt:346)");
        }
        ManualEntrySuccessContent.render(MicrodepositVerification.Method.DESCRIPTOR_CODE, null, false, Lambda5EmptyAction1.INSTANCE, Lambda5EmptyAction3.INSTANCE, composer, 28086);
        CompositionTracing.isTraceInProgress();
    }

    ManualEntrySuccessLambda5() {
        super(2);
    }
}
