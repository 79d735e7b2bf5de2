/*
 * Renders the controller's current fields, minus any whose identifier is in the hidden set, as the
 * children of one layout node, with a separator after every field but the last. The field list
 * comes from addressController.valueOf() through getAlpha.invoke and is re-read on every call. The
 * composer groups opened before the node must be closed, in step, after the field loop. When the
 * composer hands back an update scope, RestartLambda keeps all arguments so the same function can
 * be run again with a new composer.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class AddressElementKt {
    public static final void create(final boolean enabled, final setNaN addressController, final Set<parseCurrency> hiddenIdentifiers, final parseCurrency identifierSpec, release composer, final int changed) {
        List list;
        // addressController and hiddenIdentifiers must be non-null, while identifierSpec is passed
        // on unchecked.
        KotlinIntrinsics.values(addressController, "");
        KotlinIntrinsics.values(hiddenIdentifiers, "");
        // Every later composer call goes to the composer this call returns, not to the one passed
        // in.
        release composerInvoke = composer.invoke(1383545451);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1383545451, changed, -1, "com.stripe.android.uicore.elements.AddressElementUI (AddressElementUI.kt:17)");
        }
        // A null list skips the whole layout block, yet the restart lambda below is still
        // registered.
        List<getTimeInMillis> fieldList = AddressElementKt.toFieldList(getAlpha.invoke(addressController.valueOf(), null, null, composerInvoke, 56, 2));
        if (fieldList != null) {
            Iterable iterable = (Iterable) fieldList;
            Collection arrayList = new ArrayList();
            // drop the fields whose identifier is hidden
            for (Object element : iterable) {
                // Field order is kept: fields A, B, C with B's identifier hidden leave A, C.
                if (!hiddenIdentifiers.contains(((getTimeInMillis) element).MediaBrowserCompatCustomActionResultReceiver())) {
                    arrayList.add(element);
                }
            }
            list = (List) arrayList;
        } else {
            list = null;
        }
        if (list != null) {
            getCurrentRetryCount modifier = (getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer;
            composerInvoke.invokeSuspend(-483455358);
            doGet measurePolicy = setVerticalStyle.invokeSuspend(setMaxElementsWrap.valueOf.read(), Alignment.create.write(), composerInvoke, 0);
            composerInvoke.invokeSuspend(-1323940314);
            zzdd density = (zzdd) composerInvoke.valueOf((setShadowDrawableRight) updateLastRunInfo.invoke());
            zzds layoutDirection = (zzds) composerInvoke.valueOf((setShadowDrawableRight) updateLastRunInfo.write());
            isChecksumValid viewConfiguration = (isChecksumValid) composerInvoke.valueOf((setShadowDrawableRight) updateLastRunInfo.MediaBrowserCompatItemReceiver());
            getImageMatrix<createEmptyEvent> nodeFactory = createEmptyEvent.create_4.invoke();
            setMediaPlayer<getTranslateY<createEmptyEvent>, release, Integer, setCertificate> content = getNotModifiedNetworkResponse.valueOf(modifier);
            if (!(composerInvoke.MediaMetadataCompat() instanceof validateMigration)) {
                SavedStateRegistryExternalSyntheticLambda0.invoke();
            }
            composerInvoke.ParcelableVolumeInfo();
            // nodeFactory is only used on the RatingCompat branch; the four property updates below
            // run on both branches.
            if (composerInvoke.RatingCompat()) {
                composerInvoke.invokeSuspend(nodeFactory);
            } else {
                composerInvoke.createFullyDrawnExecutor();
            }
            composerInvoke.invoke();
            release composerOnCancellation = setPageMargin.valueOf(composerInvoke);
            // Each call pairs one value read above (measure policy, density, layout direction,
            // view configuration) with its setter from createEmptyEvent.create_4.
            setPageMargin.create(composerOnCancellation, measurePolicy, createEmptyEvent.create_4.valueOf());
            setPageMargin.create(composerOnCancellation, density, createEmptyEvent.create_4.invokeSuspend());
            setPageMargin.create(composerOnCancellation, layoutDirection, createEmptyEvent.create_4.create());
            setPageMargin.create(composerOnCancellation, viewConfiguration, createEmptyEvent.create_4.write());
            composerInvoke.create();
            // The modifier's content is emitted with the composer before any field is drawn.
            content.invoke(getTranslateY.valueOf(getTranslateY.values(composerInvoke)), composerInvoke, 0);
            composerInvoke.invokeSuspend(2058660585);
            setVerticalGap columnScope = (setVerticalGap) setDelayedApplicationOfInitialState.valueOf;
            int index = 0;
            for (Object field : list) {
                int nextIndex = index + 1;
                // index turns negative only after it has been incremented past Integer.MAX_VALUE.
                if (index < 0) {
                    setSmoothScrollbarEnabled.valueOf();
                }
                // The flags keep bits 1 to 3 of changed, add 4096, and move bits 10 to 12 up three
                // places: changed = 6 gives 6 | 4096 = 4102, changed = 1024 gives 4096 | 8192 =
                // 12288.
                isSet.create(enabled, (getTimeInMillis) field, null, hiddenIdentifiers, identifierSpec, 0, 0, composerInvoke, (changed & 14) | 4096 | (57344 & (changed << 3)), 100);
                // a separator between fields, not after the last one
                if (index != setSmoothScrollbarEnabled.values(list)) {
                    // The getPerMill.invoke(...).create() value is read twice, once for the
                    // thickness argument and once inside the modifier.
                    long groupDecorator = getPerMill.invokeSuspend(setLayoutFrozen.values, composerInvoke, setLayoutFrozen.create).invokeSuspend();
                    float floatAggregatedWarningLevel = zzdh.invoke(getPerMill.invoke(setLayoutFrozen.values, composerInvoke, setLayoutFrozen.create).create());
                    DialogFragmentNavigatorobserver1.values(setDesignInformation.valueOf((getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer, zzdh.invoke(getPerMill.invoke(setLayoutFrozen.values, composerInvoke, setLayoutFrozen.create).create()), 0.0f, 2, null), groupDecorator, floatAggregatedWarningLevel, 0.0f, composerInvoke, 0, 8);
                }
                index = nextIndex;
            }
            // These closing calls pair with the groups opened before the node and the loop, so
            // adding or removing a group above needs a matching change here.
            composerInvoke.MediaBrowserCompatCustomActionResultReceiver();
            composerInvoke.write();
            composerInvoke.MediaBrowserCompatCustomActionResultReceiver();
            composerInvoke.MediaBrowserCompatCustomActionResultReceiver();
        }
        setLockMode.MediaDescriptionCompat();
        setPivotX updateScope = composerInvoke.IconCompatParcelizer();
        if (updateScope != null) {
            updateScope.valueOf((setOverscrollHeader) new RestartLambda(enabled, addressController, hiddenIdentifiers, identifierSpec, changed));
        }
    }

    /**
     * Holds the five arguments of create so that it can be called again later, when invoked
     * through the update scope.
     */
    static final class RestartLambda extends setProgressDrawableTiled implements setOverscrollHeader {
        final boolean $enabled;
        final setNaN $controller;
        final Set<parseCurrency> $hiddenIdentifiers;
        final parseCurrency $lastTextFieldIdentifier;
        final int $$changed;

        public final void invoke(release composer, int changed) {
            // Sets the lowest bit of the stored flags before passing them on: 6 becomes 7.
            AddressElementKt.create(this.$enabled, this.$controller, this.$hiddenIdentifiers, this.$lastTextFieldIdentifier, composer, getScaleX.invokeSuspend(this.$$changed | 1));
        }

        RestartLambda(boolean enabled, setNaN addressController, Set<parseCurrency> hiddenIdentifiers, parseCurrency identifierSpec, int changed) {
            // The arity of 2 matches the two-argument invoke below.
            super(2);
            this.$enabled = enabled;
            this.$controller = addressController;
            this.$hiddenIdentifiers = hiddenIdentifiers;
            this.$lastTextFieldIdentifier = identifierSpec;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Unboxes the Number to an int and returns setCertificate.values, since the result has
            // no other use.
            invoke((release) composer, ((Number) changed).intValue());
            return setCertificate.values;
        }
    }

    /**
     * Unchecked cast of the state's current value, which may be null.
     */
    private static final List<getTimeInMillis> toFieldList(CustomVersionedParcelable<? extends List<? extends getTimeInMillis>> state) {
        return (List<getTimeInMillis>) state.values();
    }
}
