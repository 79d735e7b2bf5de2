/*
 * Renders PickerResults in an item layout scope, first folding whether the scope changed into the
 * change bits so the composer can skip when nothing did.
 */
package app;

final class InstitutionPickerSingletons$ColumnContent extends ArityLambda implements ThreeArgFunction {
    public static final InstitutionPickerSingletons$ColumnContent INSTANCE = new InstitutionPickerSingletons$ColumnContent();

    InstitutionPickerSingletons$ColumnContent() {
        super(3);
    }

    public final void invoke(ItemLayoutScope scope, UiComposer composer, int changed) {
        NullChecks.checkParameter((Object) scope, "");
        // When the low scope bits are unset, they become 4 if the composer reports the scope as
        // changed, else 2.
        if ((changed & 14) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // For example, changed=16 with an unchanged scope becomes 18, and 18&91=18 skips while
        // skipping. A changed scope gives 20 and renders.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(355029313, changed, -1, "com.stripe.android.financialconnections.features.institutionpicker.ComposableSingletons$InstitutionPickerScreenKt.lambda-6.<anonymous> (InstitutionPickerScreen.kt:492)");
            }
            PickerResults.render((LayoutScope) scope, composer, changed & 14);
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ItemLayoutScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
