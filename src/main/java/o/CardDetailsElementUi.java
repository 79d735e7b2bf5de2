/*
 * Draws one child for each entry of controller.values() inside a restartable group, with a themed
 * divider between consecutive entries. The enabled, hiddenIdentifiers and lastTextFieldIdentifier
 * arguments go unchanged to every child call. The caller's changed flags are reshaped for each
 * child and reused when the group asks to rerun. The group opened at the start is closed after the
 * loop, and if that returns a non-null scope, a lambda is registered there that calls render again
 * with the same arguments.
 */
package o;

import java.util.Set;

public final class CardDetailsElementUi {
    public static final void render(final boolean enabled, final checkCallingOrSelfPermission controller, final Set<parseCurrency> hiddenIdentifiers, final parseCurrency lastTextFieldIdentifier, release composer, final int changed) {
        KotlinIntrinsics.values(controller, "");
        KotlinIntrinsics.values(hiddenIdentifiers, "");
        // Opens a group with a fixed key, the same key the trace call uses. It is closed by
        // startRestartGroup.IconCompatParcelizer() after the loop, so every path must reach that
        // call.
        release startRestartGroup = composer.invoke(-1519035641);
        if (setLockMode.MediaDescriptionCompat()) {
            // Runs only when the preceding check returns true, passing the group key, changed and
            // this function's source label.
            setLockMode.invokeSuspend(-1519035641, changed, -1, "com.stripe.android.ui.core.elements.CardDetailsElementUI (CardDetailsElementUI.kt:15)");
        }
        int index = 0;
        for (Object item : controller.values()) {
            // index becomes negative only if the count wraps past Integer.MAX_VALUE, and this is
            // the one place that case is handled.
            if (index < 0) {
                setSmoothScrollbarEnabled.valueOf();
            }
            getTimeInMillis model = (getTimeInMillis) item;
            // The sixth argument chooses between two values, depending on whether the model's
            // identifier equals parseCurrency.Companion.create(). In the flags, changed & 14 keeps
            // bits 1 to 3, 4160 adds fixed bits, and (changed << 3) & 57344 moves bits 10 to 12 up
            // to 13 to 15. For example, changed = 1026 gives 2 | 4160 | 8192 = 12354, before
            // parseCurrency.create << 12 is ORed in.
            isSet.create(enabled, model, null, hiddenIdentifiers, lastTextFieldIdentifier, KotlinIntrinsics.values(model.MediaBrowserCompatCustomActionResultReceiver(), parseCurrency.Companion.create()) ? compareTo.invoke.invoke() : compareTo.invoke.valueOf(), 0, startRestartGroup, (parseCurrency.create << 12) | (changed & 14 | 4160) | ((changed << 3) & 57344), 68);
            // a divider after every element except the last one
            if (index != setSmoothScrollbarEnabled.values(controller.values())) {
                // Color and thickness come from the same getPerMill lookup. The lookup is repeated
                // for the modifier, so all three agree.
                long dividerColor = getPerMill.invokeSuspend(setLayoutFrozen.values, startRestartGroup, setLayoutFrozen.create).invokeSuspend();
                float dividerThickness = zzdh.invoke(getPerMill.invoke(setLayoutFrozen.values, startRestartGroup, setLayoutFrozen.create).create());
                DialogFragmentNavigatorobserver1.values(setDesignInformation.valueOf(getCurrentRetryCount.IconCompatParcelizer, zzdh.invoke(getPerMill.invoke(setLayoutFrozen.values, startRestartGroup, setLayoutFrozen.create).create()), 0.0f, 2, null), dividerColor, dividerThickness, 0.0f, startRestartGroup, 0, 8);
            }
            index++;
        }
        setLockMode.MediaDescriptionCompat();
        // Closes the group. When the result is null, no restart lambda is registered.
        setPivotX endRestartGroup = startRestartGroup.IconCompatParcelizer();
        if (endRestartGroup != null) {
            // re-invokes render with the same arguments when the group is recomposed
            final class RestartLambda extends setProgressDrawableTiled implements setOverscrollHeader {
                final boolean enabled;
                final checkCallingOrSelfPermission controller;
                final Set<parseCurrency> hiddenIdentifiers;
                final parseCurrency lastTextFieldIdentifier;
                final int changed;

                RestartLambda(boolean enabled, checkCallingOrSelfPermission controller, Set<parseCurrency> hiddenIdentifiers, parseCurrency lastTextFieldIdentifier, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.controller = controller;
                    this.hiddenIdentifiers = hiddenIdentifiers;
                    this.lastTextFieldIdentifier = lastTextFieldIdentifier;
                    this.changed = changed;
                }

                public final void invoke(release composer, int force) {
                    // The rerun gets the original flags with the low bit set; for example, changed
                    // = 6 becomes 7 before getScaleX.invokeSuspend adjusts it.
                    CardDetailsElementUi.render(this.enabled, this.controller, this.hiddenIdentifiers, this.lastTextFieldIdentifier, composer, getScaleX.invokeSuspend(this.changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((release) composer, ((Number) force).intValue());
                    // The generic two-argument form unpacks its Object arguments, delegates to the
                    // typed overload and returns setCertificate.values.
                    return setCertificate.values;
                }
            }
            endRestartGroup.valueOf(new RestartLambda(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, changed));
        }
    }
}
