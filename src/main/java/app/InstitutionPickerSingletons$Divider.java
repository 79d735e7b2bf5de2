/*
 * Draws a full-width divider in the theme's border color, with symmetric padding of 24 dp and 8 dp
 * vertically, wrapped as a three-argument UI callback.
 */
package app;

final class InstitutionPickerSingletons$Divider extends ArityLambda implements ThreeArgFunction {
    public static final InstitutionPickerSingletons$Divider INSTANCE = new InstitutionPickerSingletons$Divider();

    InstitutionPickerSingletons$Divider() {
        super(3);
    }

    public final void invoke(ItemScope scope, UiComposer composer, int changed) {
        NullChecks.checkParameter((Object) scope, "");
        // Skips only when the masked bits equal 16 and the composer is skipping; otherwise it
        // emits the divider.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(446733392, changed, -1, "com.stripe.android.financialconnections.features.institutionpicker.ComposableSingletons$InstitutionPickerScreenKt.lambda-4.<anonymous> (InstitutionPickerScreen.kt:300)");
            }
            UiModifier modifier = SizeModifiers.fillMaxWidth((UiModifier) UiModifier.EMPTY, 0.0f, 1, null);
            float vertical = Dimensions.dp(8);
            // The color is read from PickerTheme through the composer at render time rather than
            // held as a constant, so it follows the current theme's border color.
            DividerView.show(Paddings.symmetric(modifier, Dimensions.dp(24), vertical), PickerTheme.INSTANCE.colors(composer, 6).border(), 0.0f, 0.0f, composer, 0, 12);
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ItemScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
