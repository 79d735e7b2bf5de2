/*
 * A three-argument composable body that draws nothing. It checks its scope and skips when the
 * composer allows it; otherwise it only opens a trace event while tracing is on.
 */
package app;

final class PartnerAuthComposables$Lambda1 extends LambdaBase implements Callback3 {
    public static final PartnerAuthComposables$Lambda1 INSTANCE = new PartnerAuthComposables$Lambda1();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the third argument to an int for the typed overload and always returns the unit
        // value.
        invoke((LambdaScope) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(LambdaScope scope, ComposeContext composeContext, int i) {
        Checks.checkParameter(scope, "");
        // nothing changed and the composer is skipping: skip this group
        if ((i & 0x51) == 16 && composeContext.isSkipping()) {
            composeContext.skipToGroupEnd();
        } else {
            // The trace key is the same one PartnerAuthComposables passes when it wraps this
            // singleton.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(900169796, i, -1, "com.stripe.android.financialconnections.features.partnerauth.ComposableSingletons$PartnerAuthScreenKt.lambda-1.<anonymous> (PartnerAuthScreen.kt:401)");
            }
            ComposeTracing.isTraceInProgress();
        }
    }

    PartnerAuthComposables$Lambda1() {
        super(3);
    }
}
