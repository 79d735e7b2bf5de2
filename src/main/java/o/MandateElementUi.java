/*
 * Renders a mandate text composable. The element's name, or an empty string when it is null, is
 * formatted into a string resource and drawn with 8 dp padding in the theme's text colour and
 * typography. The work runs inside a restart group, and trace events are emitted only while
 * tracing is active.
 */
package o;

public final class MandateElementUi {
    public static final void Content(final MandateElement element, Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(-839067707);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-839067707, changed, -1, "com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUI (AuBecsDebitMandateElementUI.kt:15)");
        }
        String name = element.name();
        String str = StringResources.stringResource(UiCoreR.string.au_becs_mandate, new Object[]{name != null ? name : ""}, group, 64);
        long color = ThemeColors.colors(AppTheme.INSTANCE, group, AppTheme.STABILITY).textColor();
        TextStyle style = AppTheme.INSTANCE.typography(group, AppTheme.STABILITY).textStyle();
        TextComposables.text(str, PaddingModifiers.padding((Modifier) Modifier.Companion, 0.0f, Dimensions.dp(8), 1, null), null, color, style, false, null, 0, null, group, 48, 484);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        // A null scope means nothing can trigger recomposition. Otherwise the registered lambda
        // reruns Content with the same element and the changed flags with the low bit set.
        if (scope != null) {
            scope.updateScope((Function2) new Function2() {
                public final void invoke(Composer restarted, int i) {
                    MandateElementUi.Content(element, restarted, RecomposeScopes.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
