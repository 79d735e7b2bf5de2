/*
 * Composable that draws an error row: a background in the theme's error background color, shaped
 * by the style, holding an error icon and the message text, both tinted with the theme's error
 * content color. It follows the Compose calling convention. The changed and defaults bit sets
 * decide whether the body may be skipped. Defaulted modifier and style are replaced by
 * Modifier.Companion and the default style. A restart lambda is registered so the runtime can call
 * it again with the same arguments.
 */
package o;

public final class ErrorTextKt {
    public static final void ErrorText(String str, Modifier modifier, ErrorTextStyle textStyle, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(str, "");
        Composer startRestartGroup = composer.startRestartGroup(-779530573);
        // Compose flags: per-parameter changed bits and default-argument bits.
        int dirty;
        // Each parameter owns a three-bit slot in changed (0xe for str, 0x70 for modifier, 0x380
        // for textStyle). An empty slot is filled by asking the composer whether the value
        // differs, giving 4 (differs) or 2 (same) shifted into the slot. A defaulted parameter
        // gets 6, 0x30 or 0x180, which the skip check reads as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier companion;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            companion = modifier;
        } else if ((changed & 0x70) == 0) {
            companion = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            companion = modifier;
        }
        int styleDefault = defaults & 4;
        ErrorTextStyle textStyle2;
        if (styleDefault != 0) {
            dirty |= 0x180;
            textStyle2 = textStyle;
        } else if ((changed & 0x380) == 0) {
            textStyle2 = textStyle;
            dirty |= startRestartGroup.changed(textStyle) ? 256 : 128;
        } else {
            textStyle2 = textStyle;
        }
        // Worked case: with changed and defaults both 0 and nothing differing, dirty is 2 | 16 |
        // 128 = 146, the mask keeps all three bits, and the body is skipped if the composer allows
        // it. If str differs its slot holds 4, the masked value is 144, and the body runs.
        if ((dirty & 0x2db) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the executing path; when skipped, companion and
            // textStyle2 keep the raw arguments, and the captured defaults bits make the restart
            // substitute them again.
            if (modifierDefault != 0) {
                companion = (Modifier) Modifier.Companion;
            }
            if (styleDefault != 0) {
                textStyle2 = (ErrorTextStyle) ErrorTextStyle.Default.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-779530573, dirty, -1, "com.stripe.android.link.ui.ErrorText (ErrorText.kt:68)");
            }
            // The style supplies the background shape here, and below it supplies the icon
            // modifier, text modifier and text style.
            Modifier backgroundModifier = Backgrounds.background(companion,
                    ThemeColors.of(AppTheme.INSTANCE, startRestartGroup, AppTheme.STABILITY).getErrorBackgroundColor(),
                    textStyle2.getShape());
            Alignments.Vertical alignment = Alignments.Vertical.getDefault();
            // The three replaceable groups and the node opened below are closed in reverse order
            // at the end of this branch; adding a start without its matching end leaves the
            // composer's groups unbalanced.
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.INSTANCE.getDefaultHorizontal(),
                    alignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocals.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocals.getLocalViewConfiguration());
            Function0<UiNode> factory = UiNode.Companion.getConstructor();
            Function3<SkippableUpdater<UiNode>, Composer, Integer, Unit> materializer = LayoutMaterializer.materializerOf(backgroundModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer constructor = Updater.constructor(startRestartGroup);
            Updater.set(constructor, measurePolicy, UiNode.Companion.getSetMeasurePolicy());
            Updater.set(constructor, density, UiNode.Companion.getSetDensity());
            Updater.set(constructor, layoutDirection, UiNode.Companion.getSetLayoutDirection());
            Updater.set(constructor, viewConfiguration, UiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // Applies the background modifier to the node just emitted, before its children are
            // composed.
            materializer.invoke(SkippableUpdater.box(SkippableUpdater.constructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Icon then text form the row's children, placed in that order along the row with the
            // default vertical alignment.
            Icons.icon(PainterResources.painterResource(UiResources.Drawables.ERROR_ICON, startRestartGroup, 0), null,
                    textStyle2.getIconModifier(),
                    ThemeColors.of(AppTheme.INSTANCE, startRestartGroup, AppTheme.STABILITY).getErrorContentColor(),
                    startRestartGroup, 56, 0);
            // Only str's change bits (dirty & 0xe) are passed on, so the text call can reuse that
            // comparison.
            TextComposables.text(str, textStyle2.getTextModifier(),
                    ThemeColors.of(AppTheme.INSTANCE, startRestartGroup, AppTheme.STABILITY).getErrorContentColor(),
                    textStyle2.getTextStyle(), startRestartGroup, dirty & 0xe, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            ComposerKt.isTraceInProgress();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts this composable with the same arguments on recomposition.
            final class ErrorTextContent extends Lambda implements Function2 {
                /**
                 * Arguments in effect at the end of this call; $$default still carries the
                 * original default bits.
                 */
                final String $text;
                final Modifier $modifier;
                final ErrorTextStyle $style;
                final int $$changed;
                final int $$default;

                ErrorTextContent(String textValue, Modifier modifierValue, ErrorTextStyle styleValue, int changedFlags,
                        int defaultFlags) {
                    super(2);
                    $text = textValue;
                    $modifier = modifierValue;
                    $style = styleValue;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // restartFlags is unused; the saved changed flags, with bit 0 ORed in, go
                    // through ChangedFlags.update instead.
                    ErrorTextKt.ErrorText($text, $modifier, $style, restartComposer,
                            ChangedFlags.update($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope((Function2) new ErrorTextContent(str, companion, textStyle2, changed, defaults));
        }
    }
}
