/*
 * Emits the UI for one element through a composer object. It reads the element's error state and
 * bank-name state, and turns the error into a message string. Inside a layout node it builds, it
 * hands a label block and a field block to isEquivalentTo.values. LabelContent shows the bank name
 * when one is present and FieldContent draws the input. RestartContent lets the returned scope
 * call create again with the same arguments. The composer calls in create depend on their order.
 */
package o;

import java.util.Arrays;

public final class BsbElementUi {
    /**
     * Entry point for the nested LabelContent, which reads the current string from the state this
     * way; LabelContent treats a null result as no bank name.
     */
    public static final String valueOf(CustomVersionedParcelable parcelable) {
        return values(parcelable);
    }

    public static final void create(boolean enabled, updateServiceGroup element, parseCurrency lastTextFieldIdentifier, release parentComposer, int changed) {
        String message;
        KotlinIntrinsics.values(element, "");
        // All later work uses the composer returned here, not parentComposer. The same integer is
        // also passed to the trace call below.
        release composer = parentComposer.invoke(-1062029600);
        // The trace call runs only when setLockMode.MediaDescriptionCompat() reports true.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-1062029600, changed, -1, "com.stripe.android.ui.core.elements.BsbElementUI (BsbElementUI.kt:18)");
        }
        // The error state comes from element.values().values().invoke() and the bank-name state
        // from element.valueOf(); LabelContent reads only the bank-name state.
        CustomVersionedParcelable errorState = getAlpha.invoke(element.values().values().invoke(), null, null, composer, 56, 2);
        CustomVersionedParcelable bankNameState = getAlpha.invoke(element.valueOf(), null, null, composer, 56, 2);
        setExponentSeparator error = invokeSuspend(errorState);
        // Each integer-keyed composer.invokeSuspend in this method is matched by a later
        // MediaBrowserCompatCustomActionResultReceiver call, five of each, nested like brackets;
        // adding or removing one without its partner breaks that pairing.
        composer.invokeSuspend(537895117);
        String errorMessage = null;
        if (error != null) {
            // When an error has format arguments, valueOf formats its text with a copy of them.
            // When the arguments are null, message stays null and the lookup without arguments
            // below is used instead.
            Object[] formatArgs = error.invokeSuspend();
            composer.invokeSuspend(537895146);
            if (formatArgs != null) {
                message = allowsWebViewAuth.valueOf(error.values(), Arrays.copyOf(formatArgs, formatArgs.length), composer, 64);
            } else {
                message = null;
            }
            composer.MediaBrowserCompatCustomActionResultReceiver();
            // Fall back to the message without format arguments
            if (message == null) {
                message = allowsWebViewAuth.invoke(error.values(), composer, 0);
            }
            errorMessage = message;
        }
        composer.MediaBrowserCompatCustomActionResultReceiver();
        composer.invokeSuspend(-483455358);
        getCurrentRetryCount modifier = (getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer;
        // The measure policy is built from setMaxElementsWrap.valueOf.read() and
        // Alignment.create.write(), and is stored on the node by the first setPageMargin.create
        // call below.
        doGet measurePolicy = setVerticalStyle.invokeSuspend(setMaxElementsWrap.valueOf.read(), Alignment.create.write(), composer, 0);
        composer.invokeSuspend(-1323940314);
        Density density = (Density) composer.valueOf((setShadowDrawableRight) updateLastRunInfo.invoke());
        LayoutDirection layoutDirection = (LayoutDirection) composer.valueOf((setShadowDrawableRight) updateLastRunInfo.write());
        isChecksumValid valid = (isChecksumValid) composer.valueOf((setShadowDrawableRight) updateLastRunInfo.MediaBrowserCompatItemReceiver());
        getImageMatrix<createEmptyEvent> nodeFactory = createEmptyEvent.Companion.invoke();
        setMediaPlayer<getTranslateY<createEmptyEvent>, release, Integer, setCertificate> content = getNotModifiedNetworkResponse.valueOf(modifier);
        if (!(composer.MediaMetadataCompat() instanceof validateMigration)) {
            SavedStateRegistryExternalSyntheticLambda0.invoke();
        }
        composer.ParcelableVolumeInfo();
        // RatingCompat() chooses between creating a node from nodeFactory and the
        // createFullyDrawnExecutor path; either way, the four values below are then set through
        // the updater.
        if (composer.RatingCompat()) {
            composer.invokeSuspend(nodeFactory);
        } else {
            composer.createFullyDrawnExecutor();
        }
        composer.invoke();
        release updater = setPageMargin.valueOf(composer);
        setPageMargin.create(updater, measurePolicy, createEmptyEvent.Companion.valueOf());
        setPageMargin.create(updater, density, createEmptyEvent.Companion.invokeSuspend());
        setPageMargin.create(updater, layoutDirection, createEmptyEvent.Companion.create());
        setPageMargin.create(updater, valid, createEmptyEvent.Companion.write());
        composer.create();
        content.invoke(getTranslateY.valueOf(getTranslateY.values(composer)), composer, 0);
        composer.invokeSuspend(2058660585);
        setVerticalGap columnScope = (setVerticalGap) setDelayedApplicationOfInitialState.valueOf;

        // Shows the bank name for the entered number, if known
        final class LabelContent extends setProgressDrawableTiled implements setOverscrollHeader {
            final CustomVersionedParcelable<String> bankName;

            LabelContent(CustomVersionedParcelable<String> bankName) {
                super(2);
                this.bankName = bankName;
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((release) obj, ((Number) obj2).intValue());
                return setCertificate.values;
            }

            public final void invoke(release release, int i) {
                // The body runs unless (i & 11) equals 2 and MediaSessionCompatQueueItem() is
                // true. For example, i = 2 with that call true skips to
                // PlaybackStateCompatCustomAction, while i = 3 gives 3 & 11 = 3 and always runs
                // the body.
                if ((i & 11) != 2 || !release.MediaSessionCompatQueueItem()) {
                    if (setLockMode.MediaDescriptionCompat()) {
                        setLockMode.invokeSuspend(-1564787790, i, -1, "com.stripe.android.ui.core.elements.BsbElementUI.<anonymous>.<anonymous> (BsbElementUI.kt:48)");
                    }
                    String values = BsbElementUi.valueOf(bankName);
                    // Nothing is emitted for a null bank name, so the label stays empty until one
                    // is known.
                    if (values != null) {
                        endTransaction.invokeSuspend(values, null, getPerMill.invokeSuspend(setLayoutFrozen.values, release, setLayoutFrozen.create).IconCompatParcelizer(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, release, 0, 0, 131066);
                    }
                    setLockMode.MediaDescriptionCompat();
                    return;
                }
                release.PlaybackStateCompatCustomAction();
            }
        }

        // Shows the text field of the element
        final class FieldContent extends setProgressDrawableTiled implements setOverscrollHeader {
            final updateServiceGroup element;
            final boolean enabled;
            final parseCurrency lastTextFieldIdentifier;
            final int dirty;

            FieldContent(updateServiceGroup element, boolean enabled, parseCurrency lastTextFieldIdentifier, int dirty) {
                super(2);
                this.element = element;
                this.enabled = enabled;
                this.lastTextFieldIdentifier = lastTextFieldIdentifier;
                this.dirty = dirty;
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((release) obj, ((Number) obj2).intValue());
                return setCertificate.values;
            }

            public final void invoke(release release, int i) {
                if ((i & 11) != 2 || !release.MediaSessionCompatQueueItem()) {
                    if (setLockMode.MediaDescriptionCompat()) {
                        setLockMode.invokeSuspend(-986021645, i, -1, "com.stripe.android.ui.core.elements.BsbElementUI.<anonymous>.<anonymous> (BsbElementUI.kt:37)");
                    }
                    // The IME action depends on KotlinIntrinsics.values(lastTextFieldIdentifier,
                    // element.create()). ((dirty << 3) & 112) | 8 moves bits 1 to 3 of the
                    // caller's flags into bits 4 to 6 and sets bit 3; for example, dirty 6 gives
                    // 48 | 8 = 56, and dirty 1 gives 8.
                    setRepeatedWallTimeOption.values(element.values().values(), enabled, KotlinIntrinsics.values(lastTextFieldIdentifier, element.create()) ? ImeActions.invokeSuspend.values() : ImeActions.invokeSuspend.invokeSuspend(), null, null, 0, 0, release, ((dirty << 3) & 112) | 8, 120);
                    setLockMode.MediaDescriptionCompat();
                    return;
                }
                release.PlaybackStateCompatCustomAction();
            }
        }

        // Each wrapped block gets the same integer as its own trace call: -1564787790 for the
        // label and -986021645 for the field. FieldContent receives changed as its dirty flags.
        isEquivalentTo.values(null, errorMessage, (setOverscrollHeader) AsyncNetworkOnRequestComplete.invoke(composer, -1564787790, true, new LabelContent(bankNameState)), (setOverscrollHeader) AsyncNetworkOnRequestComplete.invoke(composer, -986021645, true, new FieldContent(element, enabled, lastTextFieldIdentifier, changed)), composer, 3462, 0);
        composer.MediaBrowserCompatCustomActionResultReceiver();
        composer.write();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        setLockMode.MediaDescriptionCompat();
        setPivotX scope = composer.IconCompatParcelizer();
        // When no scope is returned, nothing is registered and this call is not set up to run
        // again.
        if (scope != null) {
            // Re-runs this function when the scope is invalidated
            final class RestartContent extends setProgressDrawableTiled implements setOverscrollHeader {
                final boolean enabled;
                final updateServiceGroup element;
                final parseCurrency lastTextFieldIdentifier;
                final int changed;

                RestartContent(boolean enabled, updateServiceGroup element, parseCurrency lastTextFieldIdentifier, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.element = element;
                    this.lastTextFieldIdentifier = lastTextFieldIdentifier;
                    this.changed = changed;
                }

                public final void invoke(release release, int i) {
                    // changed | 1 sets the lowest bit before getScaleX.invokeSuspend; for example,
                    // changed 6 becomes 7. All other arguments are the ones captured from the
                    // first call.
                    BsbElementUi.create(enabled, element, lastTextFieldIdentifier, release, getScaleX.invokeSuspend(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((release) obj, ((Number) obj2).intValue());
                    return setCertificate.values;
                }
            }
            scope.valueOf((setOverscrollHeader) new RestartContent(enabled, element, lastTextFieldIdentifier, changed));
        }
    }

    /**
     * Reads the current error from its state; a null result means no message is built.
     */
    private static final setExponentSeparator invokeSuspend(CustomVersionedParcelable<setExponentSeparator> customVersionedParcelable) {
        return customVersionedParcelable.values();
    }

    private static final String values(CustomVersionedParcelable<String> customVersionedParcelable) {
        return customVersionedParcelable.values();
    }
}
