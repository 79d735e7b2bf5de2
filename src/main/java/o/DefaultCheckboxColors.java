/*
 * Supplies the colors a checkbox is drawn with, picking from eleven fixed color values by toggle
 * state and, for the box and border, by whether the box is enabled. Each of the three methods
 * opens a replaceable composer group, records a trace start only while tracing is active, picks a
 * color and returns it as state the caller reads. boxColor and borderColor animate only when
 * enabled and otherwise just remember the color, while checkmarkColor always animates. Every
 * method closes the group it opened, which keeps the composer's groups balanced.
 */
package o;

final class DefaultCheckboxColors implements CheckboxPalette {

    /**
     * Colors are held as raw long values and only boxed into ResponseListener when a state is
     * returned.
     */
    private final long checkedCheckmarkColor;
    private final long uncheckedCheckmarkColor;
    private final long checkedBoxColor;
    private final long uncheckedBoxColor;
    private final long disabledCheckedBoxColor;
    private final long disabledUncheckedBoxColor;
    private final long disabledIndeterminateBoxColor;
    private final long checkedBorderColor;
    private final long uncheckedBorderColor;
    private final long disabledBorderColor;
    private final long disabledIndeterminateBorderColor;

    /**
     * Only copies the eleven colors; outside code reaches it through the public constructor that
     * takes an extra marker.
     */
    private DefaultCheckboxColors(long checkedCheckmarkColor,
                        long uncheckedCheckmarkColor,
                        long checkedBoxColor,
                        long uncheckedBoxColor,
                        long disabledCheckedBoxColor,
                        long disabledUncheckedBoxColor,
                        long disabledIndeterminateBoxColor,
                        long checkedBorderColor,
                        long uncheckedBorderColor,
                        long disabledBorderColor,
                        long disabledIndeterminateBorderColor) {
        this.checkedCheckmarkColor = checkedCheckmarkColor;
        this.uncheckedCheckmarkColor = uncheckedCheckmarkColor;
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBoxColor = uncheckedBoxColor;
        this.disabledCheckedBoxColor = disabledCheckedBoxColor;
        this.disabledUncheckedBoxColor = disabledUncheckedBoxColor;
        this.disabledIndeterminateBoxColor = disabledIndeterminateBoxColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }

    /**
     * Takes no enabled flag: Off picks uncheckedCheckmarkColor, while On and Indeterminate both
     * pick checkedCheckmarkColor, and the color animates with a 100 ms tween toward Off or a 50 ms
     * tween otherwise.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> checkmarkColor(ToggleState state, GroupComposer composer, int i) {
        NullChecks.checkNotNullParameter(state, "");
        composer.startReplaceableGroup(544656267);
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(544656267, i, -1, "androidx.compose.material.DefaultCheckboxColors.checkmarkColor (Checkbox.kt:414)");
        }
        CustomVersionedParcelable<ResponseListener> rememberUpdatedState = ColorAnimations.animateColorAsState(state == ToggleState.Off ? uncheckedCheckmarkColor : checkedCheckmarkColor, (AnimSpec) AnimationSpecs.tween(state == ToggleState.Off ? 100 : 50, 0, null, 6, null), null, composer, 0, 4);
        CompositionTracing.isTraceInProgress();
        // Closes the group opened at the start; without it the composer's group nesting would be
        // left unbalanced.
        composer.endReplaceableGroup();
        return rememberUpdatedState;
    }

    /**
     * Chooses the fill from state and z, where z true selects the enabled colors: for example, an
     * enabled Indeterminate box uses checkedBoxColor, while a disabled one uses
     * disabledIndeterminateBoxColor.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> boxColor(boolean z, ToggleState state, GroupComposer composer, int i) {
        long j;
        NullChecks.checkNotNullParameter(state, "");
        composer.startReplaceableGroup(840901029);
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(840901029, i, -1, "androidx.compose.material.DefaultCheckboxColors.boxColor (Checkbox.kt:426)");
        }
        switch (state) {
            case On:
                j = z ? checkedBoxColor : disabledCheckedBoxColor;
                break;
            case Indeterminate:
                j = z ? checkedBoxColor : disabledIndeterminateBoxColor;
                break;
            case Off:
                j = z ? uncheckedBoxColor : disabledUncheckedBoxColor;
                break;
            default:
                // Guards against any state other than On, Indeterminate and Off.
                throw new UnmatchedBranchException();
        }
        CustomVersionedParcelable<ResponseListener> rememberUpdatedState;
        // Enabled colors animate and disabled colors switch at once; each branch opens a group
        // under its own key, so the composer keeps their remembered state apart when z flips.
        if (z) {
            composer.startReplaceableGroup(-2010643468);
            rememberUpdatedState = ColorAnimations.animateColorAsState(j, (AnimSpec) AnimationSpecs.tween(state == ToggleState.Off ? 100 : 50, 0, null, 6, null), null, composer, 0, 4);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-2010643282);
            // Boxes the long color and remembers it as state, so callers get the same state type
            // as from the animated branch.
            rememberUpdatedState = UpdatedStates.rememberUpdatedState(ResponseListener.box(j), composer, 0);
            composer.endReplaceableGroup();
        }
        CompositionTracing.isTraceInProgress();
        composer.endReplaceableGroup();
        return rememberUpdatedState;
    }

    /**
     * Follows the same steps as boxColor but for the border: disabled On and disabled Off share
     * disabledBorderColor, only a disabled Indeterminate box uses
     * disabledIndeterminateBorderColor, and enabled On and Indeterminate both use
     * checkedBorderColor.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> borderColor(boolean z, ToggleState state, GroupComposer composer, int i) {
        long j;
        NullChecks.checkNotNullParameter(state, "");
        composer.startReplaceableGroup(-1568341342);
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1568341342, i, -1, "androidx.compose.material.DefaultCheckboxColors.borderColor (Checkbox.kt:451)");
        }
        switch (state) {
            case On:
                j = z ? checkedBorderColor : disabledBorderColor;
                break;
            case Indeterminate:
                j = z ? checkedBorderColor : disabledIndeterminateBorderColor;
                break;
            case Off:
                j = z ? uncheckedBorderColor : disabledBorderColor;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        CustomVersionedParcelable<ResponseListener> rememberUpdatedState;
        if (z) {
            composer.startReplaceableGroup(-796405227);
            rememberUpdatedState = ColorAnimations.animateColorAsState(j, (AnimSpec) AnimationSpecs.tween(state == ToggleState.Off ? 100 : 50, 0, null, 6, null), null, composer, 0, 4);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-796405041);
            rememberUpdatedState = UpdatedStates.rememberUpdatedState(ResponseListener.box(j), composer, 0);
            composer.endReplaceableGroup();
        }
        CompositionTracing.isTraceInProgress();
        composer.endReplaceableGroup();
        return rememberUpdatedState;
    }

    /**
     * The marker argument is ignored, and all eleven colors pass through to the private
     * constructor in the same order.
     */
    public DefaultCheckboxColors(long checkedCheckmarkColor,
                       long uncheckedCheckmarkColor,
                       long checkedBoxColor,
                       long uncheckedBoxColor,
                       long disabledCheckedBoxColor,
                       long disabledUncheckedBoxColor,
                       long disabledIndeterminateBoxColor,
                       long checkedBorderColor,
                       long uncheckedBorderColor,
                       long disabledBorderColor,
                       long disabledIndeterminateBorderColor,
                       ConstructorMarker marker) {
        this(checkedCheckmarkColor, uncheckedCheckmarkColor, checkedBoxColor, uncheckedBoxColor,
                disabledCheckedBoxColor, disabledUncheckedBoxColor, disabledIndeterminateBoxColor,
                checkedBorderColor, uncheckedBorderColor, disabledBorderColor, disabledIndeterminateBorderColor);
    }
}
