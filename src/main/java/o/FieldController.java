/*
 * Defines the contract for an input field whose value, label, focus, loading flag, icon and field
 * state are exposed as cos holders, with hooks for focus and value changes. DefaultImpls supplies
 * fallback bodies: a label holder built from null, a required flag of true, and a render routine
 * in Compose's composer-and-changed-mask style. renderDefault skips its body when the change mask
 * allows it. Otherwise it chooses an IME action and hands the drawing to
 * setRepeatedWallTimeOption.values. It then registers a restart block that calls render again with
 * the same arguments.
 */
package o;

import java.util.Set;

public interface FieldController extends FieldBase, o.FieldState {
    cos<String> getFieldValue();

    cos<String> getRawFieldValue();

    int getKeyboardType();

    cos<Boolean> getLoading();

    cos<Integer> getLabelResource();

    cos<roll> getTrailingIcon();

    boolean getShowOptionalLabel();

    cos<Boolean> getFocused();

    zzY getVisualTransformation();

    cos<pinField> getFieldState();

    NetworkDispatcher getAutofillType();

    void onFocusChange(boolean hasFocus);

    pinField onValueChange(String value);

    int getCapitalization();

    boolean isRequired();

    cos<String> getLabel();

    final class DefaultImpls {
        public static cos<String> getDefaultLabel(FieldController fieldController) {
            return tan.create(null);
        }

        /**
         * Each argument owns a 3-bit slot in changed and dirty. When the caller left a slot at 0,
         * the group is asked about that argument, and the slot becomes 4 if the answer is true or
         * 2 if false. For example, field's slot starts at bit 3, so it becomes 32 or 16.
         */
        public static void renderDefault(FieldController controller, boolean enabled, Label field,
                getCurrentRetryCount modifier, Set<parseCurrency> hiddenIdentifiers,
                parseCurrency lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection,
                release composer, int changed) {
            KotlinIntrinsics.values(field, "");
            KotlinIntrinsics.values(modifier, "");
            KotlinIntrinsics.values(hiddenIdentifiers, "");
            // The group is opened under a fixed integer key, and the same key is passed to the
            // trace call below.
            release group = composer.invoke(-2028039881);
            // Recomposition bookkeeping: mark which arguments changed since the last pass
            int dirty;
            if ((changed & 0xe) == 0) {
                dirty = (group.invokeSuspend(enabled) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x70) == 0) {
                dirty |= group.valueOf(field) ? 32 : 16;
            }
            if ((changed & 0x380) == 0) {
                dirty |= group.valueOf(modifier) ? 256 : 128;
            }
            if ((0xe000 & changed) == 0) {
                dirty |= group.valueOf(lastTextFieldIdentifier) ? 16384 : 8192;
            }
            if ((changed & 0x70000) == 0) {
                dirty |= group.values(nextFocusDirection) ? 131072 : 65536;
            }
            if ((changed & 0x380000) == 0) {
                dirty |= group.values(previousFocusDirection) ? 1048576 : 524288;
            }
            if ((0x1c00000 & changed) == 0) {
                dirty |= group.valueOf(controller) ? 8388608 : 4194304;
            }
            // When the masked dirty bits equal this fixed pattern and the group reports that
            // skipping is allowed, the body is skipped through
            // group.PlaybackStateCompatCustomAction().
            if ((0x16da2db & dirty) == 4792466 && group.MediaSessionCompatQueueItem()) {
                group.PlaybackStateCompatCustomAction();
            } else {
                // The start call, whose label names the source location, is made only when
                // setLockMode.MediaDescriptionCompat() returns true.
                if (setLockMode.MediaDescriptionCompat()) {
                    setLockMode.invokeSuspend(-2028039881, dirty, -1,
                            "com.stripe.android.uicore.elements.TextFieldController.ComposeUI (TextFieldController.kt:52)");
                }
                // The last text field gets a different IME action from the others. If
                // lastTextFieldIdentifier equals this field's identifier,
                // zzbh.invokeSuspend.values() is used; otherwise invokeSuspend() is used.
                int imeAction = KotlinIntrinsics.values(lastTextFieldIdentifier,
                        field.getIdentifier()) ? zzbh.invokeSuspend.values()
                        : zzbh.invokeSuspend.invokeSuspend();
                // Slots are repacked for the callee. dirty >> 21 moves controller's slot from
                // 0x1c00000 to bits 1–3 (0xe). Shifting left by 3 moves enabled's slot from 0xe to
                // 0x70 and modifier's from 0x380 to 0x1c00. The focus slots at 0x70000 and
                // 0x380000 stay where they are.
                int shifted = dirty << 3;
                setRepeatedWallTimeOption.values(controller, enabled, imeAction, modifier, null, nextFocusDirection,
                        previousFocusDirection, group,
                        0x70000 & dirty | (dirty >> 21 & 0xe | shifted & 0x70 | shifted & 0x1c00) | dirty & 0x380000,
                        16);
                setLockMode.MediaDescriptionCompat();
            }
            setPivotX scope = group.IconCompatParcelizer();
            // A null scope means there is nothing to restart, so no block is registered.
            if (scope != null) {
                // Re-runs this render with the same arguments when the scope is recomposed
                final class RestartRender extends setProgressDrawableTiled implements setOverscrollHeader {
                    final FieldController controller;
                    final boolean enabled;
                    final Label field;
                    final getCurrentRetryCount modifier;
                    final Set<parseCurrency> hiddenIdentifiers;
                    final parseCurrency lastTextFieldIdentifier;
                    final int nextFocusDirection;
                    final int previousFocusDirection;
                    final int changed;

                    RestartRender(FieldController controller, boolean enabled, Label field,
                            getCurrentRetryCount modifier, Set<parseCurrency> hiddenIdentifiers,
                            parseCurrency lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection,
                            int changed) {
                        super(2);
                        this.controller = controller;
                        this.enabled = enabled;
                        this.field = field;
                        this.modifier = modifier;
                        this.hiddenIdentifiers = hiddenIdentifiers;
                        this.lastTextFieldIdentifier = lastTextFieldIdentifier;
                        this.nextFocusDirection = nextFocusDirection;
                        this.previousFocusDirection = previousFocusDirection;
                        this.changed = changed;
                    }

                    /**
                     * The composer comes from the restart and the int argument is ignored. The
                     * original changed mask is reused with its low bit set, after passing through
                     * getScaleX.invokeSuspend.
                     */
                    public final void invoke(release composer, int ignored) {
                        controller.render(enabled, field, modifier, hiddenIdentifiers, lastTextFieldIdentifier,
                                nextFocusDirection, previousFocusDirection, composer,
                                getScaleX.invokeSuspend(changed | 1));
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((release) o1, ((Number) o2).intValue());
                        return setCertificate.values;
                    }
                }
                scope.valueOf(new RestartRender(controller, enabled, field, modifier, hiddenIdentifiers,
                        lastTextFieldIdentifier, nextFocusDirection, previousFocusDirection, changed));
            }
        }

        public static boolean isRequiredDefault(FieldController fieldController) {
            return true;
        }
    }

    /**
     * Implementations draw the field, and the changed mask follows the slot layout described in
     * renderDefault.
     */
    @Override
    void render(boolean enabled, Label field, getCurrentRetryCount modifier, Set<parseCurrency> hiddenIdentifiers,
            parseCurrency lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection,
            release composer, int changed);
}
