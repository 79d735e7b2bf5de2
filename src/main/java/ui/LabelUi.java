/*
 * Draws a label as padded text in a composition and skips redrawing when the composer reports that
 * neither argument changed. The text color comes from an optional integer converted with fromArgb.
 * show forwards to showLabel, which opens a restart group and builds a dirty mask from the changed
 * flags. It then runs the content block through composeWith and registers LabelUiUpdate, so that a
 * recomposition calls show again with the same arguments.
 */
package ui;

public final class LabelUi {
    public static final void show(String str, Integer num, Composer composer, int changed) {
        showLabel(str, num, composer, changed);
    }

    private static final void showLabel(String str, Integer num, Composer composer, int changed) {
        int dirty;
        Composer groupComposer = composer.startRestartGroup(606920128);
        // When the bits of changed under mask 14 are zero, the composer is asked whether str
        // changed, giving 4 if it did and 2 if not; that value is then OR-ed with changed.
        if ((changed & 14) == 0) {
            if (groupComposer.changed(str)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // num is handled the same way under mask 112, adding 32 or 16. For example, with changed 0
        // and both arguments unchanged, dirty is 2 | 16 = 18, and 18 & 91 = 18 meets the skip test
        // below.
        if ((changed & 112) == 0) {
            dirty |= groupComposer.changed(num) ? 32 : 16;
        }
        // Skip the body when neither argument changed and the composer allows skipping
        if (!((dirty & 91) == 18 && groupComposer.getSkipping())) {
            if (ComposerDebug.isTraceInProgress()) {
                ComposerDebug.traceEventStart(606920128, dirty, -1, "com.stripe.android.paymentsheet.ui.LabelUI (PrimaryButton.kt:277)");
            }
            // The content block captures color, label and the outer dirty mask, and passes only
            // dirty & 14 on to the text call.
            final class LabelUiContent extends Lambda implements ComposeBlock {
                final Integer color;
                final String label;
                final int dirty;

                LabelUiContent(Integer color, String label, int dirty) {
                    super(2);
                    this.color = color;
                    this.label = label;
                    this.dirty = dirty;
                }

                @Override // ui.ComposeBlock
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Skips its own body when flags & 11 equals 2 and the composer allows
                    // skipping, the same pattern as the outer test.
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerDebug.isTraceInProgress()) {
                            ComposerDebug.traceEventStart(2100448978, flags, -1, "com.stripe.android.paymentsheet.ui.LabelUI.<anonymous> (PrimaryButton.kt:278)");
                        }
                        int alignment = TextAlignment.Companion.alignment();
                        Integer labelColor = color;
                        // Falls back to the default color when no color is given
                        long textColor = labelColor != null ? ColorConversions.fromArgb(labelColor.intValue())
                                : ColorPalette.Companion.getDefault();
                        // The style is resolved from the composition for the style key, and it is
                        // passed to the text call as its last styling argument.
                        TextStyle offset = Composables.resolveStyle(TextStyleKeys.INSTANCE.getStyleKey(), composer,
                                StyleScope.INSTANCE);
                        Modifier.Companion companion = Modifier.Companion;
                        // Padding is 4 dp on the start, top and end sides and 5 dp at the bottom.
                        float f = 4;
                        float start = FloatUtils.dp(f);
                        float end = FloatUtils.dp(f);
                        float top = FloatUtils.dp(f);
                        float bottom = FloatUtils.dp(5);
                        Modifier modifier = ModifierLayout.padding(companion, start, top, end, bottom);
                        TextComposables.text(label, modifier, textColor, 0L, null, null, null, 0L, null,
                                TextAlignment.of(alignment), 0L, 0, false, 0, 0, null, offset, composer, dirty & 14,
                                0, 65016);
                        ComposerDebug.isTraceInProgress();
                    }
                }
            }
            // The content lambda is created with key 2100448978, the same key its trace event
            // uses, and it is bound to the group composer.
            Composables.composeWith(null, null, null, (ComposeBlock) ComposableLambdas.composableLambda(groupComposer, 2100448978, true, new LabelUiContent(num, str, dirty)), groupComposer, 3072, 7);
            ComposerDebug.isTraceInProgress();
        } else {
            // On the skip path nothing is redrawn; the composer jumps to the end of the group and
            // keeps the earlier output.
            groupComposer.skipToGroupEnd();
        }
        // getRecomposeScope can return null, and in that case no restart block is registered.
        RecomposeScope scope = groupComposer.getRecomposeScope();
        if (scope != null) {
            // Re-runs show() with the same label and color when the scope recomposes
            final class LabelUiUpdate extends Lambda implements ComposeBlock {
                final String label;
                final Integer color;
                final int changed;

                LabelUiUpdate(String label, Integer color, int changed) {
                    super(2);
                    this.label = label;
                    this.color = color;
                    this.changed = changed;
                }

                public final void invoke(Composer composer, int flags) {
                    // The saved changed value is OR-ed with 1 and passed through
                    // ChangedFlags.update before show is entered again.
                    LabelUi.show(label, color, composer, ChangedFlags.update(changed | 1));
                }

                @Override // ui.ComposeBlock
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LabelUiUpdate(str, num, changed));
        }
    }
}
