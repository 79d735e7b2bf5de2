/*
 * Composes an animated dropdown menu surface and computes the transform origin it grows from. The
 * main invoke works out change flags for each parameter and skips when nothing changed. Otherwise
 * it drives one Boolean transition from the expanded holder into two float animations, scale
 * between 0.8 and 1.0 and alpha between 0.0 and 1.0, each timed by a spec lambda. A remembered
 * graphics-layer lambda reads both animations and the origin state, and a card hosts a scrolling
 * column of the caller's content. When a restart scope comes back, MenuUpdater re-invokes the
 * whole method.
 */
package o;

public final class DropdownMenus {
    /**
     * Passed to Cards.invoke for the menu surface; like the other constants it is converted once,
     * at class load, through DpValues.
     */
    private static final float menuElevation = DpValues.invoke(8f);
    private static final float menuEdgePadding = DpValues.invoke(48f);
    private static final float paddingHorizontal = DpValues.invoke(16);
    /**
     * Read through valueOf() by MenuContent as the padding value of the column.
     */
    private static final float paddingVertical = DpValues.invoke(8f);
    private static final float minMenuWidth = DpValues.invoke(112);
    private static final float maxMenuWidth = DpValues.invoke(280);
    private static final float minItemHeight = DpValues.invoke(48f);

    /**
     * Reads the current float of an animation state; TransformAnimation uses it for the alpha it
     * hands to the layer.
     */
    public static final float invoke(ObservedState state) {
        return create(state);
    }

    /**
     * Same read as invoke(ObservedState); TransformAnimation uses it for both scale axes.
     */
    public static final float valueOf(ObservedState state) {
        return values(state);
    }

    /**
     * Must run inside composition. The changed and defaults masks carry one 3-bit group per
     * parameter: expanded 14, offset 112, modifier 896 and content 7168. Bit 4 of defaults means
     * modifier was omitted, and it is then replaced by UiModifier.BASE. expanded, offset and
     * content must be non-null.
     */
    public static final void invoke(TransitionStateHolder<Boolean> expanded, MutableValue<TransformOriginValue> offset, UiModifier modifier, TriFunction<? super ColumnContentScope, ? super ComposerHandle, ? super Integer, UnitValue> content, ComposerHandle composer, int changed, int defaults) {
        NullChecks.values(expanded, "");
        NullChecks.values(offset, "");
        NullChecks.values(content, "");
        // All further calls go to the returned composer; its restart group is closed by
        // endRestartGroup on both the skip branch and the full branch.
        ComposerHandle restartComposer = composer.invoke(1164283597);
        // Flags recording which parameters changed since the last composition
        int dirty;
        // A defaulted parameter gets both low bits of its group (6, 48, 384, 3072), which the skip
        // mask reads the same as unchanged. When the caller left a group at 0, the composer's own
        // check decides: 4 when it returns true, 2 when false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (true != restartComposer.valueOf(expanded) ? 2 : 4);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= true != restartComposer.valueOf(offset) ? 16 : 32;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= true != restartComposer.valueOf(modifier) ? 128 : 256;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // content is checked through composer.invoke rather than valueOf, with the same 1024
            // or 2048 outcome.
            dirty |= true != restartComposer.invoke(content) ? 1024 : 2048;
        }
        // 5851 keeps bit 0 and, for each group, its lowest and highest bit; a match needs only the
        // lowest bits set. Example: all four unchanged gives 2+16+128+1024 = 1170 and the call
        // skips if the composer allows it. If expanded reports 4 instead, the masked value is 1168
        // and the body runs.
        if ((dirty & 5851) == 1170 && restartComposer.isSkipping()) {
            restartComposer.skipGroup();
        } else {
            // The default is applied only on the executing branch, so a skipped pass never touches
            // modifier.
            if (defaultModifier != 0) {
                modifier = (UiModifier) UiModifier.BASE;
            }
            if (ComposeTracing.traceActive()) {
                ComposeTracing.invokeSuspend(1164283597, dirty, -1, "androidx.compose.material.DropdownMenuContent (Menu.kt:61)");
            }
            // dirty & 14 forwards expanded's change bits to the transition, so it uses the same
            // comparison result.
            StateTransition transition = TransitionFactory.values(expanded, "DropDownMenu", restartComposer, TransitionStateHolder.invoke | 48 | (dirty & 14), 0);
            TriFunction<StateTransition.Step<Boolean>, ComposerHandle, Integer, FiniteSpec<Float>> scaleSpec = (TriFunction) DropdownMenus$ScaleSpec.INSTANCE;
            // This block and the alpha block each open two groups (keys -1338768149 and
            // -142660079) and close both with the paired endGroup calls after the float animation
            // is built.
            restartComposer.invokeSuspend(-1338768149);
            ValueConverter scaleConverter = ValueConverters.values(FloatCompanion.invoke);
            restartComposer.invokeSuspend(-142660079);
            boolean currentScaleExpanded = (Boolean) transition.values();
            // Each state-to-value mapping runs inside its own group, -1958825495 for scale and
            // -1541356035 for alpha, opened and closed around the mapping so the group stack stays
            // balanced.
            restartComposer.invokeSuspend(-1958825495);
            if (ComposeTracing.traceActive()) {
                ComposeTracing.invokeSuspend(-1958825495, 0, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:86)");
            }
            // Expanded maps to 1.0 and collapsed to 0.8, and the target below uses the same
            // mapping, so collapsing animates from 1.0 to 0.8.
            float initialScale = currentScaleExpanded ? 1.0f : 0.8f;
            ComposeTracing.traceActive();
            restartComposer.endGroup();
            boolean targetScaleExpanded = (Boolean) transition.target();
            restartComposer.invokeSuspend(-1958825495);
            if (ComposeTracing.traceActive()) {
                ComposeTracing.invokeSuspend(-1958825495, 0, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:86)");
            }
            float targetScale = targetScaleExpanded ? 1.0f : 0.8f;
            ComposeTracing.traceActive();
            restartComposer.endGroup();
            // transition.create() supplies the step that ScaleSpec checks to choose between its
            // two specs.
            FiniteSpec scaleAnimation = scaleSpec.invoke(transition.create(), restartComposer, 0);
            ObservedState animateFloat = TransitionFactory.values(transition, Float.valueOf(initialScale), Float.valueOf(targetScale), scaleAnimation, scaleConverter, "FloatAnimation", restartComposer, 0);
            restartComposer.endGroup();
            restartComposer.endGroup();
            TriFunction<StateTransition.Step<Boolean>, ComposerHandle, Integer, FiniteSpec<Float>> alphaSpec = (TriFunction) DropdownMenus$AlphaSpec.INSTANCE;
            restartComposer.invokeSuspend(-1338768149);
            ValueConverter alphaConverter = ValueConverters.values(FloatCompanion.invoke);
            restartComposer.invokeSuspend(-142660079);
            boolean currentAlphaExpanded = (Boolean) transition.values();
            restartComposer.invokeSuspend(-1541356035);
            if (ComposeTracing.traceActive()) {
                ComposeTracing.invokeSuspend(-1541356035, 0, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:106)");
            }
            // Alpha uses the same current-and-target pattern with collapsed mapped to 0.0, so
            // opening fades from 0.0 to 1.0.
            float initialAlpha = currentAlphaExpanded ? 1.0f : 0.0f;
            ComposeTracing.traceActive();
            restartComposer.endGroup();
            boolean targetAlphaExpanded = (Boolean) transition.target();
            restartComposer.invokeSuspend(-1541356035);
            if (ComposeTracing.traceActive()) {
                ComposeTracing.invokeSuspend(-1541356035, 0, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:106)");
            }
            float targetAlpha = targetAlphaExpanded ? 1.0f : 0.0f;
            ComposeTracing.traceActive();
            restartComposer.endGroup();
            FiniteSpec alphaAnimation = alphaSpec.invoke(transition.create(), restartComposer, 0);
            ObservedState animateFloat2 = TransitionFactory.values(transition, Float.valueOf(initialAlpha), Float.valueOf(targetAlpha), alphaAnimation, alphaConverter, "FloatAnimation", restartComposer, 0);
            restartComposer.endGroup();
            restartComposer.endGroup();
            UiModifier layerBase = (UiModifier) UiModifier.BASE;
            restartComposer.invokeSuspend(1618982084);
            // The layer lambda is rebuilt only when either animation state or the origin state
            // differs from the last pass, or when the slot still holds the composer's empty marker
            // on first composition; otherwise the remembered one is reused.
            boolean scaleChanged = restartComposer.valueOf(animateFloat);
            boolean alphaChanged = restartComposer.valueOf(animateFloat2);
            boolean originChanged = restartComposer.valueOf(offset);
            Object remembered = restartComposer.rememberedValue();
            if (scaleChanged | alphaChanged | originChanged || remembered == ComposerHandle.invoke.invoke()) {
                // Holds the state objects rather than their values, so each layer pass reads the
                // latest scale, alpha and origin.
                final class TransformAnimation extends LambdaBase implements UnaryFunction {
                    final MutableValue<TransformOriginValue> $transformOriginState;
                    final ObservedState<Float> $scale$delegate;
                    final ObservedState<Float> $alpha$delegate;

                    TransformAnimation(MutableValue<TransformOriginValue> transformOriginState, ObservedState<Float> scaleState, ObservedState<Float> alphaState) {
                        super(1);
                        this.$transformOriginState = transformOriginState;
                        this.$scale$delegate = scaleState;
                        this.$alpha$delegate = alphaState;
                    }

                    @Override
                    public Object invoke(Object scope) {
                        invoke((LayerScope) scope);
                        return UnitValue.values;
                    }

                    public final void invoke(LayerScope graphicsLayer) {
                        NullChecks.values(graphicsLayer, "");
                        // Both axes take the same scale value, so the menu scales evenly about its
                        // origin.
                        graphicsLayer.setScaleX(DropdownMenus.valueOf(this.$scale$delegate));
                        graphicsLayer.setScaleY(DropdownMenus.valueOf(this.$scale$delegate));
                        graphicsLayer.invokeSuspend(DropdownMenus.invoke(this.$alpha$delegate));
                        // The origin state is read when the layer runs, so a new value in offset
                        // shows on the next layer pass.
                        graphicsLayer.write(this.$transformOriginState.values().invoke());
                    }
                }
                remembered = (UnaryFunction) new TransformAnimation(offset, animateFloat, animateFloat2);
                // Saves the new lambda in the composer slot so the next pass can compare against
                // it and reuse it.
                restartComposer.values(remembered);
            }
            restartComposer.endGroup();
            // Card body: a padded, scrollable column that emits its own layout node and then runs
            // the caller's content in a column scope.
            final class MenuContent extends LambdaBase implements BinaryFunction {
                final UiModifier $modifier;
                final TriFunction<ColumnContentScope, ComposerHandle, Integer, UnitValue> $content;
                final int $$dirty;

                MenuContent(UiModifier menuModifier, TriFunction<? super ColumnContentScope, ? super ComposerHandle, ? super Integer, UnitValue> menuContent, int menuDirty) {
                    super(2);
                    this.$modifier = menuModifier;
                    this.$content = (TriFunction<ColumnContentScope, ComposerHandle, Integer, UnitValue>) menuContent;
                    this.$$dirty = menuDirty;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((ComposerHandle) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.values;
                }

                public final void invoke(ComposerHandle composer, int changed) {
                    // Skips when (changed & 11) is exactly 2, for example changed 2 or 6, and the
                    // composer allows skipping.
                    if ((changed & 11) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                        return;
                    }
                    if (ComposeTracing.traceActive()) {
                        ComposeTracing.invokeSuspend(-242468534, changed, -1, "androidx.compose.material.DropdownMenuContent.<anonymous> (Menu.kt:123)");
                    }
                    // Stacks onto the caller's modifier a padding with 0 as its first value and
                    // paddingVertical as its second, then an IntrinsicMeasure.Max modifier, then a
                    // scroll modifier.
                    UiModifier columnModifier = ScrollModifiers.invoke(IntrinsicModifiers.invoke(PaddingModifiers.valueOf(this.$modifier, 0.0f, DropdownMenus.valueOf(), 1, null), IntrinsicMeasure.Max), ScrollModifiers.valueOf(0, composer, 0, 1), false, null, false, 14, null);
                    TriFunction<ColumnContentScope, ComposerHandle, Integer, UnitValue> columnContent = this.$content;
                    int dirty = this.$$dirty;
                    composer.invokeSuspend(-483455358);
                    MeasureRule measureRule = ColumnLayouts.invokeSuspend(Arrangements.valueOf.read(), Alignments.create.write(), composer, 0);
                    composer.invokeSuspend(-1323940314);
                    DensityValue density = (DensityValue) composer.valueOf((LocalValue) LocalValues.invoke());
                    LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.valueOf((LocalValue) LocalValues.write());
                    ViewSettings viewSettings = (ViewSettings) composer.valueOf((LocalValue) LocalValues.viewSettings());
                    NullaryFunction<UiNode> nodeFactory = UiNode.COMPANION.invoke();
                    TriFunction<SkippableUpdate<UiNode>, ComposerHandle, Integer, UnitValue> materialized = NodeMaterializer.valueOf(columnModifier);
                    // The applier type is checked before any node is started.
                    if (!(composer.applier() instanceof NodeApplier)) {
                        ApplierChecks.invoke();
                    }
                    composer.startNode();
                    // A node is built from nodeFactory only while inserting; on later passes
                    // createFullyDrawnExecutor runs instead.
                    if (composer.isInserting()) {
                        composer.invokeSuspend(nodeFactory);
                    } else {
                        composer.createFullyDrawnExecutor();
                    }
                    composer.invoke();
                    ComposerHandle updater = NodeUpdater.valueOf(composer);
                    // Measure rule, density, layout direction and view settings are pushed into
                    // the node after it starts and before the modifier and children are
                    // materialized.
                    NodeUpdater.create(updater, measureRule, UiNode.COMPANION.valueOf());
                    NodeUpdater.create(updater, density, UiNode.COMPANION.invokeSuspend());
                    NodeUpdater.create(updater, layoutDirection, UiNode.COMPANION.create());
                    NodeUpdater.create(updater, viewSettings, UiNode.COMPANION.write());
                    composer.create();
                    materialized.invoke(SkippableUpdate.valueOf(SkippableUpdate.values(composer)), composer, 0);
                    composer.invokeSuspend(2058660585);
                    // 6 marks the scope argument, and (dirty >> 6) & 112 moves content's own bits
                    // down into the next slot; for example 2048 (changed) becomes 32.
                    columnContent.invoke(ColumnScopeImpl.valueOf, composer, 6 | ((dirty >> 6) & 112));
                    composer.endGroup();
                    composer.write();
                    composer.endGroup();
                    composer.endGroup();
                    ComposeTracing.traceActive();
                }
            }
            // The card gets BASE with the remembered layer lambda applied, menuElevation, and
            // MenuContent wrapped under key -242468534, the same key MenuContent uses for tracing.
            Cards.invoke(LayerModifiers.values(layerBase, (UnaryFunction) remembered), null, 0L, 0L, null, menuElevation, (BinaryFunction) ComposableLambdas.invoke(restartComposer, -242468534, true, new MenuContent(modifier, content, dirty)), restartComposer, 1769472, 30);
            ComposeTracing.traceActive();
        }
        // A non-null scope means composition may run this call again, so the arguments are
        // captured for that.
        RestartScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class MenuUpdater extends LambdaBase implements BinaryFunction {
                final TransitionStateHolder<Boolean> $expandedStates;
                final MutableValue<TransformOriginValue> $transformOriginState;
                final UiModifier $modifier;
                final TriFunction<ColumnContentScope, ComposerHandle, Integer, UnitValue> $content;
                final int $$changed;
                final int $$default;

                MenuUpdater(TransitionStateHolder<Boolean> expandedStates, MutableValue<TransformOriginValue> transformOriginState, UiModifier menuModifier, TriFunction<? super ColumnContentScope, ? super ComposerHandle, ? super Integer, UnitValue> menuContent, int changedFlags, int defaultFlags) {
                    super(2);
                    this.$expandedStates = expandedStates;
                    this.$transformOriginState = transformOriginState;
                    this.$modifier = menuModifier;
                    this.$content = (TriFunction<ColumnContentScope, ComposerHandle, Integer, UnitValue>) menuContent;
                    this.$$changed = changedFlags;
                    this.$$default = defaultFlags;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((ComposerHandle) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.values;
                }

                public final void invoke(ComposerHandle composer, int changed) {
                    // Replays the call with the arguments captured on the first pass; defaults
                    // goes through unchanged, so an omitted modifier is again replaced by BASE.
                    DropdownMenus.invoke(this.$expandedStates, this.$transformOriginState, this.$modifier, this.$content, composer, ChangeFlags.invokeSuspend(this.$$changed | 1), this.$$default);
                }
            }
            scope.valueOf(new MenuUpdater(expanded, offset, modifier, content, changed, defaults));
        }
    }

    public static final float invokeSuspend() {
        return menuEdgePadding;
    }

    public static final float valueOf() {
        return paddingVertical;
    }

    // Derives the menu's transform origin from how it overlaps the anchor on each axis
    public static final long valueOf(IntBounds anchorBounds, IntBounds menuBounds) {
        // X pivot is 0.0 when the menu's valueOf() is not below the anchor's invoke(). It is 1.0
        // when the menu's invoke() is at or below the anchor's valueOf(). Otherwise it is the
        // midpoint of the shared span taken relative to the menu, and a zero read() yields 0.0
        // instead of a division.
        NullChecks.values(anchorBounds, "");
        NullChecks.values(menuBounds, "");
        float pivotY = 0.0f;
        float pivotX;
        if (menuBounds.valueOf() < anchorBounds.invoke()) {
            if (menuBounds.invoke() <= anchorBounds.valueOf()) {
                pivotX = 1.0f;
            } else if (menuBounds.read() != 0) {
                // Example: anchor valueOf 100, invoke 200; menu valueOf 150, invoke 350, read 200.
                // (150 + 200) / 2 = 175, minus 150 gives 25, and 25 / 200 = 0.125. The halving is
                // integer division before the float cast, so an odd sum drops its half.
                pivotX = (float) ((Math.max(anchorBounds.valueOf(), menuBounds.valueOf()) + Math.min(anchorBounds.invoke(), menuBounds.invoke())) / 2 - menuBounds.valueOf()) / menuBounds.read();
            } else {
                pivotX = 0.0f;
            }
        } else {
            pivotX = 0.0f;
        }
        // Y repeats the same rules using values(), create() and invokeSuspend(); pivotY's 0.0
        // initializer covers both the no-overlap case and a zero invokeSuspend().
        if (menuBounds.values() < anchorBounds.create()) {
            if (menuBounds.create() <= anchorBounds.values()) {
                pivotY = 1.0f;
            } else if (menuBounds.invokeSuspend() != 0) {
                pivotY = (float) ((Math.max(anchorBounds.values(), menuBounds.values()) + Math.min(anchorBounds.create(), menuBounds.create())) / 2 - menuBounds.values()) / menuBounds.invokeSuspend();
            }
        }
        // Both fractions are combined into the long result by TransformOrigins.create.
        return TransformOrigins.create(pivotX, pivotY);
    }

    private static final float values(ObservedState<Float> state) {
        return state.values().floatValue();
    }

    private static final float create(ObservedState<Float> state) {
        return state.values().floatValue();
    }
}
