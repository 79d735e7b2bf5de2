/*
 * Renders one section element's fields through a composer unless the element's identifier is in
 * the hidden set. The entry method splits the fields into those drawn inside the card and those
 * drawn outside it. It reads the controller's current error into a message string. It then wraps
 * each field group in a captured lambda object that SectionUi.section receives, and those lambdas
 * call SectionFieldElementUi.sectionFieldElement once per field, with dividers between inside-card
 * fields. A restart group is opened first and closed last, and RestartContent is registered so the
 * same call can be repeated with its original arguments.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SectionElementUi {
    /**
     * Callers set value 16 in defaultMask to use the default next focus direction and value 32 for
     * the default previous one; the matching int argument is then ignored. changed carries
     * per-argument flags that become dirty and are passed down to each field.
     */
    public static final void sectionElement(boolean enabled, SectionElement element, Set<FieldIdentifier> hiddenIdentifiers, FieldIdentifier lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection, UiComposer composer, int changed, int defaultMask) {
        int resolvedNext;
        int resolvedPrevious;
        NullChecks.checkNotNullParameter(element, "");
        NullChecks.checkNotNullParameter(hiddenIdentifiers, "");
        // The restart group opened here is closed by endRestartGroup at the end on every path,
        // including the hidden-element path.
        UiComposer restartComposer = composer.startRestartGroup(-939762920);
        int dirty = changed;
        // Fall back to the default focus directions when the caller omitted them.
        if ((defaultMask & 16) != 0) {
            resolvedNext = FocusDirections.Companion.getNext();
            // -57345 is the complement of 57344 (0xE000), so this clears bits 13 to 15 of dirty
            // when the default replaces the caller's value; those bits are later shifted into each
            // field's flags.
            dirty &= -57345;
        } else {
            resolvedNext = nextFocusDirection;
        }
        if ((defaultMask & 32) != 0) {
            resolvedPrevious = FocusDirections.Companion.getPrevious();
            // Likewise, -458753 is the complement of 458752 (0x70000) and clears bits 16 to 18.
            dirty &= -458753;
        } else {
            resolvedPrevious = previousFocusDirection;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-939762920, dirty, -1, "com.stripe.android.uicore.elements.SectionElementUI (SectionElementUI.kt:20)");
        }
        // A hidden element emits nothing, but control still falls through to close the restart
        // group and register the restart content.
        if (!hiddenIdentifiers.contains(element.getIdentifier())) {
            // The two passes over getFields keep field order, and each field lands in exactly one
            // list according to isOutsideCard. For example, A (inside), B (outside) and C (inside)
            // give inside [A, C] and outside [B].
            List<SectionFieldElement> fields = element.getFields();
            ArrayList insideCardList = new ArrayList();
            for (Object field : fields) {
                if (!((SectionFieldElement) field).isOutsideCard()) {
                    insideCardList.add(field);
                }
            }
            List insideCardFields = insideCardList;
            List<SectionFieldElement> fields2 = element.getFields();
            ArrayList outsideCardList = new ArrayList();
            for (Object field2 : fields2) {
                if (((SectionFieldElement) field2).isOutsideCard()) {
                    outsideCardList.add(field2);
                }
            }
            List outsideCardFields = outsideCardList;
            SectionController controller = element.getController();
            // The controller's error flow is read as state starting from null, so null here means
            // there is no current error and the message stays null.
            FieldError error = unwrap(FlowStates.collectAsState(controller.getError(), null, null, restartComposer, 56, 2));
            // Replaceable groups bracket the conditional string lookups, so the composer sees the
            // same group structure whether or not an error is present.
            restartComposer.startReplaceableGroup(541633248);
            String errorMessage = null;
            if (error != null) {
                Object[] formatArgs = error.getFormatArgs();
                restartComposer.startReplaceableGroup(541633281);
                if (formatArgs != null) {
                    // Formatting is tried only when format args exist, and a copy of the args
                    // array is passed.
                    errorMessage = StringResources.formattedStringResource(error.getErrorMessage(), Arrays.copyOf(formatArgs, formatArgs.length), restartComposer, 64);
                }
                restartComposer.endReplaceableGroup();
                // Falls back to the unformatted resource when there are no format args or when
                // formatting produced null.
                if (errorMessage == null) {
                    errorMessage = StringResources.stringResource(error.getErrorMessage(), restartComposer, 0);
                }
            }
            restartComposer.endReplaceableGroup();
            // Both content objects capture the resolved focus directions and dirty rather than the
            // raw parameters, so every field gets the defaults chosen above.
            OutsideCardContent outsideCardContent = new OutsideCardContent(outsideCardFields, enabled, hiddenIdentifiers, lastTextFieldIdentifier, resolvedNext, resolvedPrevious, dirty);
            InsideCardContent insideCardContent = new InsideCardContent(insideCardFields, enabled, hiddenIdentifiers, lastTextFieldIdentifier, resolvedNext, resolvedPrevious, dirty);
            // Each content object is wrapped under its own fixed key, outside first and inside
            // second; the same numbers appear as trace ids in the matching invoke bodies.
            ComposableFunction2 outsideLambda = (ComposableFunction2) ComposableLambdas.composableLambda(restartComposer, -1503495701, true, outsideCardContent);
            ComposableFunction2 insideLambda = (ComposableFunction2) ComposableLambdas.composableLambda(restartComposer, 520003850, true, insideCardContent);
            SectionUi.section(controller.getLabel(), errorMessage, outsideLambda, insideLambda, restartComposer, 3456, 0);
        }
        ComposeTracing.isTraceInProgress();
        RestartScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartContent receives the original changed and defaultMask, not dirty, so a rerun
            // resolves the defaults again in the same way.
            endRestartGroup.updateScope(new RestartContent(enabled, element, hiddenIdentifiers, lastTextFieldIdentifier, resolvedNext, resolvedPrevious, changed, defaultMask));
        }
    }

    /**
     * Returns the state's current value, which is null while the controller reports no error.
     */
    private static final FieldError unwrap(ObservedState<FieldError> state) {
        return state.getValue();
    }

    /**
     * Captured content for the outside-card fields, run later with a composer and its own changed
     * flags.
     */
    static final class OutsideCardContent extends ArityLambda implements ComposableFunction2 {
        final List<SectionFieldElement> $elementsOutsideCard;
        final boolean $enabled;
        final Set<FieldIdentifier> $hiddenIdentifiers;
        final FieldIdentifier $lastTextFieldIdentifier;
        final int $nextFocusDirection;
        final int $previousFocusDirection;
        /**
         * dirty from sectionElement, remapped for each field when the child is called.
         */
        final int $$dirty;

        OutsideCardContent(List<? extends SectionFieldElement> elementsOutsideCard, boolean enabled, Set<FieldIdentifier> hiddenIdentifiers, FieldIdentifier lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection, int dirty) {
            super(2);
            this.$elementsOutsideCard = (List<SectionFieldElement>) elementsOutsideCard;
            this.$enabled = enabled;
            this.$hiddenIdentifiers = hiddenIdentifiers;
            this.$lastTextFieldIdentifier = lastTextFieldIdentifier;
            this.$nextFocusDirection = nextFocusDirection;
            this.$previousFocusDirection = previousFocusDirection;
            this.$$dirty = dirty;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            // Bridges the generic two-argument function type: it unboxes changed, runs the typed
            // body and returns the unit instance, and arguments of the wrong type fail with
            // ClassCastException.
            invoke((UiComposer) composer, ((Number) changed).intValue());
            return UnitValue.INSTANCE;
        }

        public final void invoke(UiComposer composer, int changed) {
            // Mask 11 tests bits 0, 1 and 3; when only bit 1 of those is set and the composer is
            // skipping, the whole body is skipped and the earlier output is kept.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1503495701, changed, -1, "com.stripe.android.uicore.elements.SectionElementUI.<anonymous> (SectionElementUI.kt:51)");
            }
            Iterable iterable = this.$elementsOutsideCard;
            boolean enabled = this.$enabled;
            Set<FieldIdentifier> hiddenIdentifiers = this.$hiddenIdentifiers;
            FieldIdentifier lastTextFieldIdentifier = this.$lastTextFieldIdentifier;
            int nextFocusDirection = this.$nextFocusDirection;
            int previousFocusDirection = this.$previousFocusDirection;
            int dirty = this.$$dirty;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                SectionFieldElement field = (SectionFieldElement) it.next();
                // The child's flags keep dirty bits 1 to 3, always set bit 12 (4096) and move
                // dirty bits 10 to 18 up three places to 13 to 21, because the child takes an
                // extra third argument before the hidden set. For example, dirty bit 13 (0x2000)
                // becomes 0x10000, which falls inside 458752. The final 4 marks that third
                // argument, passed as null, as defaulted, using the same one-bit-per-position
                // scheme that sectionElement uses with 16 and 32.
                int shiftedDirty = dirty << 3;
                SectionFieldElementUi.sectionFieldElement(enabled, field, null, hiddenIdentifiers, lastTextFieldIdentifier, nextFocusDirection, previousFocusDirection, composer, (dirty & 14) | 4096 | (57344 & shiftedDirty) | (458752 & shiftedDirty) | (shiftedDirty & 3670016), 4);
            }
            ComposeTracing.isTraceInProgress();
        }
    }

    /**
     * Captured content for the inside-card fields, holding the same values as OutsideCardContent
     * but also drawing dividers.
     */
    static final class InsideCardContent extends ArityLambda implements ComposableFunction2 {
        final List<SectionFieldElement> $elementsInsideCard;
        final boolean $enabled;
        final Set<FieldIdentifier> $hiddenIdentifiers;
        final FieldIdentifier $lastTextFieldIdentifier;
        final int $nextFocusDirection;
        final int $previousFocusDirection;
        final int $$dirty;

        InsideCardContent(List<? extends SectionFieldElement> elementsInsideCard, boolean enabled, Set<FieldIdentifier> hiddenIdentifiers, FieldIdentifier lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection, int dirty) {
            super(2);
            this.$elementsInsideCard = (List<SectionFieldElement>) elementsInsideCard;
            this.$enabled = enabled;
            this.$hiddenIdentifiers = hiddenIdentifiers;
            this.$lastTextFieldIdentifier = lastTextFieldIdentifier;
            this.$nextFocusDirection = nextFocusDirection;
            this.$previousFocusDirection = previousFocusDirection;
            this.$$dirty = dirty;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            invoke((UiComposer) composer, ((Number) changed).intValue());
            return UnitValue.INSTANCE;
        }

        public final void invoke(UiComposer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(520003850, changed, -1, "com.stripe.android.uicore.elements.SectionElementUI.<anonymous> (SectionElementUI.kt:63)");
            }
            List<SectionFieldElement> list = this.$elementsInsideCard;
            boolean enabled = this.$enabled;
            Set<FieldIdentifier> hiddenIdentifiers = this.$hiddenIdentifiers;
            FieldIdentifier lastTextFieldIdentifier = this.$lastTextFieldIdentifier;
            int nextFocusDirection = this.$nextFocusDirection;
            int previousFocusDirection = this.$previousFocusDirection;
            int dirty = this.$$dirty;
            // index is compared with the last index; it goes negative only if the count wraps past
            // Integer.MAX_VALUE, which throwIndexOverflow reports.
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                SectionFieldElement field = (SectionFieldElement) item;
                int shiftedDirty = dirty << 3;
                // Uses the same flag remapping as OutsideCardContent.
                SectionFieldElementUi.sectionFieldElement(enabled, field, null, hiddenIdentifiers, lastTextFieldIdentifier, nextFocusDirection, previousFocusDirection, composer, (dirty & 14) | 4096 | (57344 & shiftedDirty) | (458752 & shiftedDirty) | (shiftedDirty & 3670016), 4);
                // Every field but the last is followed by a divider.
                if (index != CollectionUtils.lastIndex(list)) {
                    // With three fields, dividers follow indexes 0 and 1 only; a single field gets
                    // no divider, and an empty list draws nothing.
                    long dividerColor = ThemeValues.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY).getDividerColor();
                    // The thickness and the divider's first padding value both come from the
                    // theme's border stroke width converted to dp, and the second padding value is
                    // 0.
                    float thickness = FloatUtils.toDp(ThemeValues.shapes(AppTheme.INSTANCE, composer, AppTheme.STABILITY).getBorderStrokeWidth());
                    DividerUi.divider(PaddingModifiers.padding((UiModifier) UiModifier.Companion, FloatUtils.toDp(ThemeValues.shapes(AppTheme.INSTANCE, composer, AppTheme.STABILITY).getBorderStrokeWidth()), 0.0f, 2, null), dividerColor, thickness, 0.0f, composer, 0, 8);
                }
                index = nextIndex;
            }
            ComposeTracing.isTraceInProgress();
        }
    }

    /**
     * Holds every original argument so the restart scope can call sectionElement again with a new
     * composer.
     */
    static final class RestartContent extends ArityLambda implements ComposableFunction2 {
        final boolean $enabled;
        final SectionElement $element;
        final Set<FieldIdentifier> $hiddenIdentifiers;
        final FieldIdentifier $lastTextFieldIdentifier;
        final int $nextFocusDirection;
        final int $previousFocusDirection;
        final int $$changed;
        final int $$default;

        public final void invoke(UiComposer composer, int changed) {
            // Bit 0 is set on the saved changed flags and the result goes through
            // ChangedFlags.update. The saved defaultMask is passed unchanged, so its bits still
            // select the default focus directions again.
            SectionElementUi.sectionElement(this.$enabled, this.$element, this.$hiddenIdentifiers, this.$lastTextFieldIdentifier, this.$nextFocusDirection, this.$previousFocusDirection, composer, ChangedFlags.update(this.$$changed | 1), this.$$default);
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            invoke((UiComposer) composer, ((Number) changed).intValue());
            return UnitValue.INSTANCE;
        }

        RestartContent(boolean enabled, SectionElement element, Set<FieldIdentifier> hiddenIdentifiers, FieldIdentifier lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection, int changed, int defaultMask) {
            super(2);
            this.$enabled = enabled;
            this.$element = element;
            this.$hiddenIdentifiers = hiddenIdentifiers;
            this.$lastTextFieldIdentifier = lastTextFieldIdentifier;
            this.$nextFocusDirection = nextFocusDirection;
            this.$previousFocusDirection = previousFocusDirection;
            this.$$changed = changed;
            this.$$default = defaultMask;
        }
    }
}
