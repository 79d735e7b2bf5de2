/*
 * Composable body that takes a layout scope and draws a single text element showing the
 * manual-entry success string resource; its singleton is wrapped as
 * ManualEntrySuccessScreenSingletons.lambda1.
 */
package app;

final class ManualEntrySuccessLambda1 extends ArityLambda implements ThreeArgFunction {
    public static final ManualEntrySuccessLambda1 INSTANCE = new ManualEntrySuccessLambda1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LayoutScope) scope, (UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(LayoutScope scope, UiComposer composer, int i) {
        // Skip when no inputs changed and the composer allows skipping.
        if ((i & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (CompositionTracing.isTraceInProgress()) {
            // The trace key -715486617 is the same key that lambda1 is created with in
            // ManualEntrySuccessScreenSingletons.
            CompositionTracing.traceEventStart(-715486617, i, -1, "com.stripe.android.financialconnections.features.manualentrysuccess.ComposableSingletons$ManualEntrySuccessScreenKt.lambda-1.<anonymous> (ManualEntrySuccessScreen.kt:130)");
        }
        TextElements.text(StringResourceReader.read(ResourceIds.Strings.manualEntrySuccessText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        CompositionTracing.isTraceInProgress();
    }

    ManualEntrySuccessLambda1() {
        super(3);
    }
}
