/*
 * Defines the link button's paddings and shapes and the composable LinkButton that draws it. Both
 * corner radii come from the link theme; the padding is 10 horizontal and 6 vertical. LinkButton
 * records which arguments changed and skips when all are unchanged. Otherwise it provides a Float
 * local chosen by enabled and renders ThemedContent, which wraps LinkButtonContent, and so
 * LinkButtonLabel, in the link theme. A restart lambda calls LinkButton again with its original
 * arguments.
 */
package o;

public final class LinkButtonView {
    private static final float verticalPadding = FloatUtils.invoke(6);
    private static final float horizontalPadding = FloatUtils.invoke(10);

    public static final RoundedShape getButtonShape() {
        return buttonShape();
    }

    public static final float getVerticalPadding() {
        return verticalPadding;
    }

    public static final RoundedShape getEmailShape() {
        return emailShape();
    }

    public static final float getHorizontalPadding() {
        return horizontalPadding;
    }

    /**
     * The radius is read from the theme and a new shape is built on each call.
     */
    private static final RoundedShape buttonShape() {
        return RoundedShapes.values(FloatUtils.invoke(LinkThemeHolder.values.valueOf().values().invokeSuspend()));
    }

    // The email label uses half of the button's corner radius.
    private static final RoundedShape emailShape() {
        return RoundedShapes.values(FloatUtils.invoke(FloatUtils.invoke(LinkThemeHolder.values.valueOf().values().invokeSuspend()) / 2));
    }

    public static final void LinkButton(String email, boolean enabled, Producer<UnitResult> onClick,
            UiModifier modifier, ComposeContext composer, int changed, int defaults) {
        NullChecks.values(onClick, "");
        ComposeContext group = composer.invoke(882038224);
        // Bit flags recording which arguments changed or fall back to their defaults.
        int dirty;
        // Each argument has a 3-bit slot in dirty: email bits 1-3, enabled 4-6, onClick 7-9,
        // modifier 10-12. A defaulted argument gets the two low bits of its slot (6, 0x30, 0x180,
        // 0xc00). An argument without caller bits is compared by the composer and gets the higher
        // bit (4, 32, 256, 2048) if changed or the lower bit (2, 16, 128, 1024) if not; otherwise
        // the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.valueOf(email) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.invokeSuspend(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.invoke((Object) onClick) ? 256 : 128;
        }
        // Remembers whether the modifier is defaulted, so UiModifier.EMPTY is substituted only
        // when the body runs.
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= group.valueOf(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Mask 0x16db keeps bit 0 and the outer two bits of each slot; 1170 = 2 | 16 | 128 | 1024
        // means every slot is unchanged and bit 0 is clear. Defaulted slots count as unchanged,
        // for example 6 & 0x16db = 2, while a set bit 0 always fails the test.
        if ((dirty & 0x16db) == 1170 && group.isSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = (UiModifier) UiModifier.EMPTY;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.invokeSuspend(882038224, dirty, -1,
                        "com.stripe.android.link.ui.LinkButton (LinkButtonView.kt:71)");
            }
            ProvidedLocalValue[] providedValues = new ProvidedLocalValue[1];
            // The one provided value binds the Float local that LinkButtonLabel reads for the logo
            // tint: alphas.valueOf when enabled, alphas.values when not.
            ProvidableLocal<Float> alphaLocal = AudioAttributesCompat.invokeSuspend();
            AudioAttributesCompatParcelizer alphas = AudioAttributesCompatParcelizer.values;
            int alphaKey = AudioAttributesCompatParcelizer.invokeSuspend;
            providedValues[0] = alphaLocal.invokeSuspend(Float.valueOf(enabled ? alphas.valueOf(group, alphaKey)
                    : alphas.values(group, alphaKey)));
            final class ThemedContent extends LambdaBase implements Callback2 {
                final Producer<UnitResult> $onClick;
                final UiModifier $modifier;
                final boolean $enabled;
                final int $$dirty;
                final String $email;

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((ComposeContext) first, ((Number) second).intValue());
                    return UnitResult.values;
                }

                public final void invoke(ComposeContext composer, int changed) {
                    // Mask 0xb with value 2 means an unchanged first slot and a clear bit 0, the
                    // only case that may skip.
                    if ((changed & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (Tracing.isTraceInProgress()) {
                            Tracing.invokeSuspend(-84206960, changed, -1,
                                    "com.stripe.android.link.ui.LinkButton.<anonymous> (LinkButtonView.kt:79)");
                        }
                        // The full dirty value goes to LinkButtonContent, which moves the onClick
                        // and enabled bits into the slots Buttons expects.
                        LinkThemeSupport.valueOf(false,
                                (Callback2) AsyncNetworkOnRequestComplete.invoke(composer, -707323124, true,
                                new LinkButtonContent($onClick, $modifier, $enabled, $$dirty, $email)), composer,
                                48, 1);
                        Tracing.isTraceInProgress();
                    }
                }

                ThemedContent(Producer<UnitResult> onClick, UiModifier modifier, boolean enabled, int dirty,
                        String email) {
                    super(2);
                    $onClick = onClick;
                    $modifier = modifier;
                    $enabled = enabled;
                    $$dirty = dirty;
                    $email = email;
                }
            }
            LocalProvider.invoke(providedValues,
                    (Callback2) AsyncNetworkOnRequestComplete.invoke(group, -84206960, true,
                    new ThemedContent(onClick, actualModifier, enabled, dirty, email)), group, 56);
            Tracing.isTraceInProgress();
        }
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            final class LinkButtonRestart extends LambdaBase implements Callback2 {
                final String $email;
                final boolean $enabled;
                final Producer<UnitResult> $onClick;
                final UiModifier $modifier;
                final int $$changed;
                final int $$default;

                public final void invoke(ComposeContext composer, int changed) {
                    // Bit 0 is OR-ed in before ChangedFlags.invokeSuspend, and the original
                    // defaults go back unchanged, so a defaulted modifier is replaced again on the
                    // next run.
                    LinkButtonView.LinkButton($email, $enabled, $onClick, $modifier, composer,
                            ChangedFlags.invokeSuspend($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((ComposeContext) first, ((Number) second).intValue());
                    return UnitResult.values;
                }

                LinkButtonRestart(String email, boolean enabled, Producer<UnitResult> onClick, UiModifier modifier,
                        int changed, int defaults) {
                    super(2);
                    $email = email;
                    $enabled = enabled;
                    $onClick = onClick;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }
            }
            // The restart captures actualModifier, which holds UiModifier.EMPTY once a defaulted
            // modifier was replaced, and the caller's changed flags rather than dirty.
            scope.valueOf((Callback2) new LinkButtonRestart(email, enabled, onClick, actualModifier, changed, defaults));
        }
    }
}
