/*
 * Shows the default search icon, tinted with the theme's icon color, as a two-argument UI callback
 * that takes no scope.
 */
package app;

final class InstitutionPickerSingletons$SearchIcon extends ArityLambda implements TwoArgFunction {
    public static final InstitutionPickerSingletons$SearchIcon INSTANCE = new InstitutionPickerSingletons$SearchIcon();

    InstitutionPickerSingletons$SearchIcon() {
        super(2);
    }

    public final void invoke(UiComposer composer, int changed) {
        // With mask 11 the skip case is bits equal to 2: changed=2 while skipping draws nothing,
        // while changed=0 draws the icon.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(488311343, changed, -1, "com.stripe.android.financialconnections.features.institutionpicker.ComposableSingletons$InstitutionPickerScreenKt.lambda-1.<anonymous> (InstitutionPickerScreen.kt:233)");
            }
            // The tint is read from the theme colors through the composer on each render.
            IconView.show(IconImages.of(SystemIcons.Default.search), "Search icon", null, PickerTheme.INSTANCE.colors(composer, 6).iconTint(), composer, 48, 4);
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((UiComposer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
