/*
 * Shows the placeholder string from PickerResources in the theme's body typography and secondary
 * text color, as a two-argument UI callback.
 */
package app;

final class InstitutionPickerSingletons$SearchPlaceholder extends ArityLambda implements TwoArgFunction {
    public static final InstitutionPickerSingletons$SearchPlaceholder INSTANCE = new InstitutionPickerSingletons$SearchPlaceholder();

    InstitutionPickerSingletons$SearchPlaceholder() {
        super(2);
    }

    public final void invoke(UiComposer composer, int changed) {
        // Same skip rule as the search icon: masked bits equal to 2 while skipping leave the group
        // as it was.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1786093263, changed, -1, "com.stripe.android.financialconnections.features.institutionpicker.ComposableSingletons$InstitutionPickerScreenKt.lambda-2.<anonymous> (InstitutionPickerScreen.kt:244)");
            }
            // Text, style and color are each looked up through the composer on every render, not
            // cached in this singleton.
            String text = StringResources.get(PickerResources.Strings.searchPlaceholder, composer, 0);
            TextAppearance style = PickerTheme.INSTANCE.typography(composer, 6).body();
            long textColor = PickerTheme.INSTANCE.colors(composer, 6).textSecondary();
            StyledText.show(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            ComposeTracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Number change bits before delegating and returns UnitValue.INSTANCE.
        invoke((UiComposer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
