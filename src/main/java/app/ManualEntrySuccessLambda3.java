/*
 * Composable body that renders ManualEntrySuccessContent for the DESCRIPTOR_CODE method with the
 * string "1234" and two no-op callbacks; it pairs with lambda2, which passes the same string with
 * AMOUNTS, and it is wrapped as lambda3.
 */
package app;

final class ManualEntrySuccessLambda3 extends ArityLambda implements TwoArgFunction {
    public static final ManualEntrySuccessLambda3 INSTANCE = new ManualEntrySuccessLambda3();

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
            // Key -1325121056 matches the key given to ComposableLambdas.create for lambda3.
            CompositionTracing.traceEventStart(-1325121056, i, -1, "com.stripe.android.financialconnections.features.manualentrysuccess.ComposableSingletons$ManualEntrySuccessScreenKt.lambda-3.<anonymous> (ManualEntrySuccessScreen.kt:314)");
        }
        ManualEntrySuccessContent.render(MicrodepositVerification.Method.DESCRIPTOR_CODE, "1234", false, Lambda3EmptyAction2.INSTANCE, Lambda3EmptyAction1.INSTANCE, composer, 28086);
        CompositionTracing.isTraceInProgress();
    }

    ManualEntrySuccessLambda3() {
        super(2);
    }
}
