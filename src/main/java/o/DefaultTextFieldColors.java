/*
 * Holds twenty-two fixed colors, stored as longs, and answers composer-driven lookups that choose
 * one of them from the enabled, error and focus flags. Each lookup first passes its own fixed
 * integer to composer.invokeSuspend and reports a trace label when tracing is on. It then picks a
 * color, wraps it through ResponseListener.values and StateMemo.invoke into a
 * CustomVersionedParcelable, and calls composer.endGroup before returning. Lookups that take an
 * InteractionFlow first turn it into a Boolean state through FocusObserver.values and read it with
 * one of the three private helpers. equals and hashCode cover all twenty-two colors, so instances
 * built from the same values compare equal.
 */
package o;

/**
 * Every field is final and set once in the private constructor, so an instance's answers depend
 * only on the arguments of each lookup.
 */
final class DefaultTextFieldColors implements FieldColorScheme {
    /**
     * Colors are kept as raw longs; ResponseListener.values turns one into the value handed to
     * StateMemo.invoke, and ResponseListener.create and hashOf compare and hash them.
     */
    private final long textColor;
    private final long disabledTextColor;
    private final long cursorColor;
    private final long errorCursorColor;
    private final long focusedIndicatorColor;
    private final long unfocusedIndicatorColor;
    private final long errorIndicatorColor;
    private final long disabledIndicatorColor;
    private final long leadingIconColor;
    private final long disabledLeadingIconColor;
    private final long errorLeadingIconColor;
    private final long trailingIconColor;
    private final long focusedTrailingIconColor;
    private final long disabledTrailingIconColor;
    private final long errorTrailingIconColor;
    private final long backgroundColor;
    private final long focusedLabelColor;
    private final long unfocusedLabelColor;
    private final long disabledLabelColor;
    private final long errorLabelColor;
    private final long placeholderColor;
    private final long disabledPlaceholderColor;

    // The marker parameter only tells this constructor apart from the private one.
    public DefaultTextFieldColors(long textColor, long disabledTextColor, long cursorColor, long errorCursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long errorIndicatorColor, long disabledIndicatorColor, long leadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long trailingIconColor, long focusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long backgroundColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long placeholderColor, long disabledPlaceholderColor, ConstructorMarker marker) {
        // Delegates straight to the private constructor with the same arguments in the same order.
        this(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor, focusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor);
    }

    /**
     * Copies each argument into the field of the same name without checks; argument order must
     * match, since every parameter is a long and a swapped pair would still compile.
     */
    private DefaultTextFieldColors(long textColor, long disabledTextColor, long cursorColor, long errorCursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long errorIndicatorColor, long disabledIndicatorColor, long leadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long trailingIconColor, long focusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long backgroundColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long placeholderColor, long disabledPlaceholderColor) {
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.leadingIconColor = leadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.backgroundColor = backgroundColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.placeholderColor = placeholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
    }

    /**
     * Label color priority is disabled, then error, then focus. For example, enabled=true,
     * isError=false with focus held gives focusedLabelColor, while enabled=false, isError=true
     * gives disabledLabelColor because the enabled test runs first.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> values(boolean enabled, boolean isError, InteractionFlow interactionSource, ComposerHandle composer, int changed) {
        // This call is matched by the composer.endGroup call just before the return, and a change
        // to this method must keep that pairing on every path.
        composer.invokeSuspend(-1749156593);
        // The trace call, carrying the same integer, changed and a label, runs only while
        // CompositionTrace.isTracing() returns true.
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(-1749156593, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.labelColor (ExposedDropdownMenu.kt:647)");
        }
        // changed >> 6 & 14 shifts the flags right six bits and keeps the mask 0b1110. For changed
        // = 448 (0b111000000) that is 7 & 14 = 6, which goes to FocusObserver.values with the
        // interaction source.
        CustomVersionedParcelable<Boolean> focused = FocusObserver.values(interactionSource, composer, changed >> 6 & 14);
        // The nested conditional evaluates invoke(focused) only when enabled is true and isError
        // is false, so the focus state is read only in that case.
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(!enabled ? this.disabledLabelColor : isError ? this.errorLabelColor : invoke(focused) ? this.focusedLabelColor : this.unfocusedLabelColor), composer, 0);
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * Indicator color uses the same disabled, error, focused, unfocused priority as the label
     * lookup, but the chosen long then goes down one of two paths depending on enabled.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> invokeSuspend(boolean enabled, boolean isError, InteractionFlow interactionSource, ComposerHandle composer, int changed) {
        composer.invokeSuspend(476110356);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(476110356, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.indicatorColor (ExposedDropdownMenu.kt:616)");
        }
        // Same six-bit shift and 0b1110 mask of changed as in the label lookup.
        CustomVersionedParcelable<Boolean> focused = FocusObserver.values(interactionSource, composer, changed >> 6 & 14);
        long indicatorColor;
        if (!enabled) {
            indicatorColor = this.disabledIndicatorColor;
        } else if (isError) {
            indicatorColor = this.errorIndicatorColor;
        } else if (values(focused)) {
            indicatorColor = this.focusedIndicatorColor;
        } else {
            indicatorColor = this.unfocusedIndicatorColor;
        }
        CustomVersionedParcelable values;
        // When enabled, the color goes through ColorAnimator.values with a spec from
        // TweenFactory.invokeSuspend; when disabled, it is wrapped directly by StateMemo.invoke.
        // Each branch is bracketed by its own integer and endGroup, so flipping enabled changes
        // which bracket the composer sees.
        if (enabled) {
            composer.invokeSuspend(182314714);
            values = ColorAnimator.values(indicatorColor, (AnimSpec) TweenFactory.invokeSuspend(150, 0, null, 6, null), null, composer, 48, 4);
            composer.endGroup();
        } else {
            composer.invokeSuspend(182314819);
            values = StateMemo.invoke(ResponseListener.values(indicatorColor), composer, 0);
            composer.endGroup();
        }
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * This trailing icon overload has no interaction source, so focus plays no part. Enabled with
     * isError gives errorTrailingIconColor and enabled alone gives trailingIconColor; disabled
     * gives disabledTrailingIconColor whatever isError is.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> invokeSuspend(boolean enabled, boolean isError, ComposerHandle $composer, int $changed) {
        $composer.invokeSuspend(1665901393);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(1665901393, $changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.trailingIconColor (ExposedDropdownMenu.kt:587)");
        }
        long iconColor;
        if (enabled) {
            if (isError) {
                iconColor = this.errorTrailingIconColor;
            } else {
                iconColor = this.trailingIconColor;
            }
        } else {
            iconColor = this.disabledTrailingIconColor;
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(iconColor), $composer, 0);
        CompositionTrace.isTracing();
        $composer.endGroup();
        return values;
    }

    /**
     * Leading icon color uses only the two flags: disabled wins over error. Focus is never
     * consulted, and no field holds a focused leading color.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> create(boolean enabled, boolean isError, ComposerHandle $composer, int $changed) {
        $composer.invokeSuspend(-776179197);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(-776179197, $changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.leadingIconColor (ExposedDropdownMenu.kt:576)");
        }
        long iconColor;
        if (enabled) {
            if (isError) {
                iconColor = this.errorLeadingIconColor;
            } else {
                iconColor = this.leadingIconColor;
            }
        } else {
            iconColor = this.disabledLeadingIconColor;
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(iconColor), $composer, 0);
        CompositionTrace.isTracing();
        $composer.endGroup();
        return values;
    }

    /**
     * Text color depends only on enabled; isError does not take part in the choice.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> valueOf(boolean enabled, ComposerHandle composer, int changed) {
        composer.invokeSuspend(394526077);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(394526077, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.textColor (ExposedDropdownMenu.kt:664)");
        }
        long color;
        if (enabled) {
            color = this.textColor;
        } else {
            color = this.disabledTextColor;
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(color), composer, 0);
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * This trailing icon overload also reads focus. Error wins over focus, and
     * focusedTrailingIconColor is chosen only for an enabled, non-error field whose focus state is
     * true.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> invoke(boolean enabled, boolean isError, InteractionFlow interactionSource, ComposerHandle composer, int changed) {
        composer.invokeSuspend(79259602);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(79259602, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.trailingIconColor (ExposedDropdownMenu.kt:598)");
        }
        // Same shift-and-mask of changed as the other focus-aware lookups.
        CustomVersionedParcelable<Boolean> focused = FocusObserver.values(interactionSource, composer, changed >> 6 & 14);
        long iconColor;
        if (enabled) {
            if (isError) {
                iconColor = this.errorTrailingIconColor;
            } else if (create(focused)) {
                iconColor = this.focusedTrailingIconColor;
            } else {
                iconColor = this.trailingIconColor;
            }
        } else {
            iconColor = this.disabledTrailingIconColor;
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(iconColor), composer, 0);
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * Returns backgroundColor for every combination of arguments; enabled does not change the
     * result.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> invoke(boolean enabled, ComposerHandle composer, int changed) {
        composer.invokeSuspend(-28962788);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(-28962788, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.backgroundColor (ExposedDropdownMenu.kt:637)");
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(this.backgroundColor), composer, 0);
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * Placeholder color depends only on enabled.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> values(boolean enabled, ComposerHandle composer, int changed) {
        composer.invokeSuspend(1742462291);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(1742462291, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.placeholderColor (ExposedDropdownMenu.kt:642)");
        }
        long color;
        if (enabled) {
            color = this.placeholderColor;
        } else {
            color = this.disabledPlaceholderColor;
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(color), composer, 0);
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * Cursor color depends only on isError; no field holds a disabled cursor color.
     */
    @Override
    public CustomVersionedParcelable<ResponseListener> invokeSuspend(boolean isError, ComposerHandle composer, int changed) {
        composer.invokeSuspend(-930693132);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.invokeSuspend(-930693132, changed, -1, "androidx.compose.material.DefaultTextFieldForExposedDropdownMenusColors.cursorColor (ExposedDropdownMenu.kt:669)");
        }
        long color;
        if (isError) {
            color = this.errorCursorColor;
        } else {
            color = this.cursorColor;
        }
        CustomVersionedParcelable values = StateMemo.invoke(ResponseListener.values(color), composer, 0);
        CompositionTrace.isTracing();
        composer.endGroup();
        return values;
    }

    /**
     * Identity returns true first, and null or a different runtime class returns false. Otherwise
     * the color fields are compared through ResponseListener.create, and the method returns false
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (getClass() == other.getClass()) {
                DefaultTextFieldColors otherColors = (DefaultTextFieldColors) other;
                if (!ResponseListener.create(this.textColor, otherColors.textColor)) {
                    return false;
                }
                if (!ResponseListener.create(this.disabledTextColor, otherColors.disabledTextColor)) {
                    return false;
                }
                // The && chain stops at its first false operand, so later colors are not compared
                // once one differs.
                if (!(ResponseListener.create(this.cursorColor, otherColors.cursorColor) && ResponseListener.create(this.errorCursorColor, otherColors.errorCursorColor) && ResponseListener.create(this.focusedIndicatorColor, otherColors.focusedIndicatorColor) && ResponseListener.create(this.unfocusedIndicatorColor, otherColors.unfocusedIndicatorColor) && ResponseListener.create(this.errorIndicatorColor, otherColors.errorIndicatorColor) && ResponseListener.create(this.disabledIndicatorColor, otherColors.disabledIndicatorColor) && ResponseListener.create(this.leadingIconColor, otherColors.leadingIconColor) && ResponseListener.create(this.disabledLeadingIconColor, otherColors.disabledLeadingIconColor) && ResponseListener.create(this.errorLeadingIconColor, otherColors.errorLeadingIconColor) && ResponseListener.create(this.trailingIconColor, otherColors.trailingIconColor) && ResponseListener.create(this.focusedTrailingIconColor, otherColors.focusedTrailingIconColor) && ResponseListener.create(this.disabledTrailingIconColor, otherColors.disabledTrailingIconColor) && ResponseListener.create(this.errorTrailingIconColor, otherColors.errorTrailingIconColor) && ResponseListener.create(this.backgroundColor, otherColors.backgroundColor) && ResponseListener.create(this.focusedLabelColor, otherColors.focusedLabelColor) && ResponseListener.create(this.unfocusedLabelColor, otherColors.unfocusedLabelColor) && ResponseListener.create(this.disabledLabelColor, otherColors.disabledLabelColor) && ResponseListener.create(this.errorLabelColor, otherColors.errorLabelColor) && ResponseListener.create(this.placeholderColor, otherColors.placeholderColor) && ResponseListener.create(this.disabledPlaceholderColor, otherColors.disabledPlaceholderColor))) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Folds all twenty-two colors in declaration order as h = h * 31 + hashOf(next). These are the
     * same fields equals compares, so equal instances hash equal, and int arithmetic wraps on
     * overflow. For two fields hashing to 1 and 2, the fold gives 1 * 31 + 2 = 33.
     */
    @Override
    public int hashCode() {
        return ((((((((((((((((((((ResponseListener.hashOf(this.textColor) * 31
                + ResponseListener.hashOf(this.disabledTextColor)) * 31
                + ResponseListener.hashOf(this.cursorColor)) * 31
                + ResponseListener.hashOf(this.errorCursorColor)) * 31
                + ResponseListener.hashOf(this.focusedIndicatorColor)) * 31
                + ResponseListener.hashOf(this.unfocusedIndicatorColor)) * 31
                + ResponseListener.hashOf(this.errorIndicatorColor)) * 31
                + ResponseListener.hashOf(this.disabledIndicatorColor)) * 31
                + ResponseListener.hashOf(this.leadingIconColor)) * 31
                + ResponseListener.hashOf(this.disabledLeadingIconColor)) * 31
                + ResponseListener.hashOf(this.errorLeadingIconColor)) * 31
                + ResponseListener.hashOf(this.trailingIconColor)) * 31
                + ResponseListener.hashOf(this.focusedTrailingIconColor)) * 31
                + ResponseListener.hashOf(this.disabledTrailingIconColor)) * 31
                + ResponseListener.hashOf(this.errorTrailingIconColor)) * 31
                + ResponseListener.hashOf(this.backgroundColor)) * 31
                + ResponseListener.hashOf(this.focusedLabelColor)) * 31
                + ResponseListener.hashOf(this.unfocusedLabelColor)) * 31
                + ResponseListener.hashOf(this.disabledLabelColor)) * 31
                + ResponseListener.hashOf(this.errorLabelColor)) * 31
                + ResponseListener.hashOf(this.placeholderColor)) * 31
                + ResponseListener.hashOf(this.disabledPlaceholderColor);
    }

    /**
     * Reads the current Boolean from the focus state through values() and unboxes it; used by the
     * focus-aware trailing icon lookup.
     */
    private static final boolean create(CustomVersionedParcelable<Boolean> focused) {
        return focused.values().booleanValue();
    }

    /**
     * Same read of the focus state; used by the indicator lookup.
     */
    private static final boolean values(CustomVersionedParcelable<Boolean> focused) {
        return focused.values().booleanValue();
    }

    /**
     * Same read of the focus state; used by the label lookup.
     */
    private static final boolean invoke(CustomVersionedParcelable<Boolean> focused) {
        return focused.values().booleanValue();
    }
}
