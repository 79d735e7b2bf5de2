/*
 * Renders a footer: a surface in the theme's background color at the caller's elevation, holding a
 * column padded 24 dp at start, end and bottom and 16 dp at top, into which the caller's content
 * is emitted. paneFooter compares its two arguments with the previous composition to decide
 * whether to skip. It hands the surface a PaneFooterContent lambda that builds the column node. It
 * registers a PaneFooterUpdate so the same call can be replayed with the stored arguments.
 */
package o;

public final class PaneFooter {
    public static final void paneFooter(final float elevation, final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        int dirty;
        // A null content fails here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(content, "");
        Composer restarted = composer.startRestartGroup(-831646760);
        // Unless the caller already set bits under mask 14, elevation is compared with its stored
        // value and contributes 4 if changed or 2 if not.
        if ((changed & 14) == 0) {
            dirty = (restarted.changed(elevation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Content is checked the same way under mask 112, contributing 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= restarted.changed(content) ? 32 : 16;
        }
        // With changed 0 and both values unchanged, dirty is 2|16 = 18 and 18 & 91 = 18, so the
        // body is skipped if the composer allows it; a new elevation gives 4|16 = 20, 20 & 91 =
        // 16, so the surface is recomposed.
        if ((dirty & 91) != 18 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-831646760, dirty, -1, "com.stripe.android.financialconnections.features.common.PaneFooter (PaneFooter.kt:19)");
            }
            // Elevation's bits are shifted left 15 into the 458752 range and joined with 1572864
            // as the surface's flags; dirty is stored in the lambda so content's own bits can be
            // passed on.
            SurfaceKt.surface(null, null, Theme.INSTANCE.getColors(restarted, 6).getBackground(), 0L, null, elevation, (Function2) ComposableLambdaKt.composableLambda(restarted, -543011052, true, new PaneFooterContent(content, dirty)), restarted, (dirty << 15 & 458752) | 1572864, 27);
            ComposerKt.isTraceInProgress();
        } else {
            restarted.skipToGroupEnd();
        }
        // Both branches must reach endRestartGroup to pair with the start above; a returned scope
        // replays the call with the original changed flags.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaneFooterUpdate(elevation, content, changed));
        }
    }

    private static final class PaneFooterContent extends Lambda implements Function2 {
        final Function3<ColumnScope, Composer, Integer, Unit> content;
        final int dirty;

        PaneFooterContent(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int dirty) {
            super(2);
            this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // When the incoming flags masked by 11 equal 2 and skipping is allowed, the whole
            // column is skipped.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-543011052, changed, -1, "com.stripe.android.financialconnections.features.common.PaneFooter.<anonymous> (PaneFooter.kt:26)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier padded = PaddingKt.padding(companion, Dp.of(24), Dp.of(16), Dp.of(24), Dp.of(24));
                Function3<ColumnScope, Composer, Integer, Unit> content = this.content;
                int shifted = this.dirty << 6;
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(padded);
                // The node is only valid under an Applier, otherwise invalidApplier is called.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A node is created only while inserting; on recomposition the existing one is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Reusing stays disabled while the measure policy, density, layout direction and
                // view configuration are written to the node.
                composer.disableReusing();
                Composer updater = Updater.of(composer);
                Updater.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(updater, density, ComposeUiNode.Companion.getSetDensity());
                Updater.set(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                Updater.set(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                materializer.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // shifted >> 6 undoes the earlier shift, so content gets dirty & 112 ORed with 6;
                // dirty 18 gives 16 | 6 = 22.
                content.invoke(ColumnScopeInstance.INSTANCE, composer, (shifted >> 6 & 112) | 6);
                // These ends close, in reverse order, the node and the groups opened above,
                // keeping the group stack balanced.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                ComposerKt.isTraceInProgress();
            }
        }
    }

    private static final class PaneFooterUpdate extends Lambda implements Function2 {
        final float elevation;
        final Function3<ColumnScope, Composer, Integer, Unit> content;
        final int changed;

        PaneFooterUpdate(float elevation, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> player, int changed) {
            super(2);
            this.elevation = elevation;
            this.content = (Function3<ColumnScope, Composer, Integer, Unit>) player;
            this.changed = changed;
        }

        /**
         * The given flags are ignored; paneFooter is re-run with the stored arguments and the
         * original changed value ORed with 1.
         */
        public final void invoke(Composer composer, int changed) {
            PaneFooter.paneFooter(this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
