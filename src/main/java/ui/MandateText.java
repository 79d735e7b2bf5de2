/*
 * Shows a string resource, formatted with one argument, as text in a composition. The text uses
 * the style and color read from ThemeProvider, with padding built from 0 and 8 dp and a semantics
 * modifier that is given EmptySemanticsBlock. Unlike LabelUi there is no skip path: each call
 * formats and draws the text. It then registers MandateTextBlock, so that a recomposition calls
 * show again with the same resource.
 */
package ui;

public final class MandateText {
    public static final void show(StringResource text, Composer composer, int changed) {
        String stringResource;
        // The null check runs before the restart group is opened, so a null text fails without
        // starting a group.
        Intrinsics.checkNotNullParameter(text, "");
        Composer groupComposer = composer.startRestartGroup(1140239160);
        if (ComposerDebug.isTraceInProgress()) {
            ComposerDebug.traceEventStart(1140239160, changed, -1, "com.stripe.android.ui.core.elements.MandateTextUI (MandateTextUI.kt:15)");
        }
        int resId = text.resId();
        Object[] formatArgs = new Object[1];
        String argument = text.argument();
        String str = "";
        // A missing argument becomes an empty string, so the resource is always formatted with
        // exactly one argument.
        if (argument == null) {
            stringResource = str;
        } else {
            stringResource = argument;
        }
        formatArgs[0] = stringResource;
        String message = StringResources.stringResource(resId, formatArgs, groupComposer, 64);
        // Both the text style and the text color are read through ThemeProvider using its
        // localKey.
        TextStyle offset = ThemeProvider.INSTANCE.resolve(groupComposer, ThemeProvider.localKey).getCurrent();
        long textColor = Composables.colorsOf(ThemeProvider.INSTANCE, groupComposer, ThemeProvider.localKey).getTextColor();
        Modifier.Companion companion = Modifier.Companion;
        TextComposables.text(message, ModifierSemantics.semantics(ModifierLayout.paddingDefaults(companion, 0.0f, FloatUtils.dp(8), 1, null), true, EmptySemanticsBlock.INSTANCE), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, offset, groupComposer, 0, 0, 65528);
        ComposerDebug.isTraceInProgress();
        // When the recompose scope is null, no restart block is registered.
        RecomposeScope scope = groupComposer.getRecomposeScope();
        if (scope != null) {
            // Re-runs show() with the same text when the scope recomposes
            final class MandateTextBlock extends Lambda implements ComposeBlock {
                final StringResource text;
                final int changed;

                MandateTextBlock(StringResource text, int changed) {
                    super(2);
                    this.text = text;
                    this.changed = changed;
                }

                public final void invoke(Composer composer, int flags) {
                    // The saved changed value is OR-ed with 1 and passed through
                    // ChangedFlags.update before show is entered again.
                    MandateText.show(text, composer, ChangedFlags.update(changed | 1));
                }

                @Override // ui.ComposeBlock
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new MandateTextBlock(text, changed));
        }
    }
}
