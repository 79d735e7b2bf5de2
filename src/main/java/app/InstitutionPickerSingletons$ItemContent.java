/*
 * Renders a single PickerItem for a list item scope, exposed through InstitutionPickerSingletons
 * as a shared three-argument callback.
 */
package app;

final class InstitutionPickerSingletons$ItemContent extends ArityLambda implements ThreeArgFunction {
    public static final InstitutionPickerSingletons$ItemContent INSTANCE = new InstitutionPickerSingletons$ItemContent();

    InstitutionPickerSingletons$ItemContent() {
        super(3);
    }

    public final void invoke(ListItemScope scope, UiComposer composer, int changed) {
        NullChecks.checkParameter((Object) scope, "");
        // Renders unless the masked bits equal 16 while skipping; PickerItem receives zero change
        // bits and no scope.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-357450060, changed, -1, "com.stripe.android.financialconnections.features.institutionpicker.ComposableSingletons$InstitutionPickerScreenKt.lambda-5.<anonymous> (InstitutionPickerScreen.kt:456)");
            }
            PickerItem.render(composer, 0);
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the scope and composer and unboxes the int bits before delegating, then returns
        // UnitValue.INSTANCE.
        invoke((ListItemScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
