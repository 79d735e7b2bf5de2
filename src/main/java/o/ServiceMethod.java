/*
 * Measures how far strings differ and emits a nested layout. levenshteinDistance computes edit
 * distance with two rolling rows; totalDistance applies it to six string fields of the address
 * taken from two detail records, treating missing values as empty, and sums the results. render
 * drives a composer through integer-keyed groups to emit a box node, whose modifier comes from
 * WrappedComposition.invoke, and inside it a column node that carries the caller's modifier. It
 * then calls content inside the column and, when given a restart scope, registers a copy of its
 * arguments there.
 */
package o;

public final class ServiceMethod {
    public static final int levenshteinDistance(CharSequence source, CharSequence target) {
        KotlinIntrinsics.values(source, "");
        KotlinIntrinsics.values(target, "");
        // A true result from the two-argument KotlinIntrinsics.values check short-circuits to 0
        // before any table is built.
        if (KotlinIntrinsics.values(source, target)) {
            return 0;
        }
        // With one side empty the distance is the other side's length, since every character must
        // be inserted.
        if (source.length() == 0) {
            return target.length();
        }
        if (target.length() == 0) {
            return source.length();
        }
        int targetLength = target.length();
        int rowLength = source.length() + 1;
        // previousRow[i] = i is the cost of turning the first i source characters into an empty
        // target.
        Integer[] previousRow = new Integer[rowLength];
        for (int i = 0; i < rowLength; i++) {
            previousRow[i] = Integer.valueOf(i);
        }
        Integer[] currentRow = new Integer[rowLength];
        for (int i2 = 0; i2 < rowLength; i2++) {
            currentRow[i2] = 0;
        }
        int row = 1;
        while (row < targetLength + 1) {
            currentRow[0] = Integer.valueOf(row);
            for (int column = 1; column < rowLength; column++) {
                // Each cell takes the cheapest of an insertion (left + 1), a deletion (above + 1)
                // or a substitution (diagonal, plus 1 only when the characters differ).
                int min = Math.min(currentRow[column - 1].intValue() + 1, previousRow[column].intValue() + 1);
                int previousColumn = column - 1;
                currentRow[column] = Integer.valueOf(Math.min(min, previousRow[previousColumn].intValue() + (source.charAt(previousColumn) == target.charAt(row + (-1)) ? 0 : 1)));
            }
            // Swapping reuses both arrays, so only two rows of source.length() + 1 cells ever
            // exist; after the final swap previousRow holds the last computed row.
            Integer[] swap = previousRow;
            previousRow = currentRow;
            currentRow = swap;
            row++;
        }
        // Example: source "ab", target "b": the start row [0,1,2] becomes [1,1,1], giving 1.
        return previousRow[currentRow.length - 1].intValue();
    }

    public static final int totalDistance(callAdapterFactories details, callAdapterFactories otherDetails) {
        KotlinIntrinsics.values(details, "");
        // A null otherDetails makes every other-side value empty, so the total becomes the summed
        // lengths of the six fields of details.
        parsePathParameters.values otherAddress = otherDetails != null ? otherDetails.create() : null;
        int distance = 0;
        parsePathParameters.values address;
        String value;
        String otherValue;

        // Each of the six blocks re-reads details.create() and replaces a null address or null
        // field with "", so a missing field costs the full length of its counterpart; e.g. "Main"
        // against "" adds 4.
        address = details.create();
        if (address == null || (value = address.invokeSuspend()) == null) {
            value = "";
        }
        if (otherAddress == null || (otherValue = otherAddress.invokeSuspend()) == null) {
            otherValue = "";
        }
        distance += levenshteinDistance(value, otherValue);

        address = details.create();
        if (address == null || (value = address.values()) == null) {
            value = "";
        }
        if (otherAddress == null || (otherValue = otherAddress.values()) == null) {
            otherValue = "";
        }
        distance += levenshteinDistance(value, otherValue);

        address = details.create();
        if (address == null || (value = address.invoke()) == null) {
            value = "";
        }
        if (otherAddress == null || (otherValue = otherAddress.invoke()) == null) {
            otherValue = "";
        }
        distance += levenshteinDistance(value, otherValue);

        address = details.create();
        if (address == null || (value = address.create()) == null) {
            value = "";
        }
        if (otherAddress == null || (otherValue = otherAddress.create()) == null) {
            otherValue = "";
        }
        distance += levenshteinDistance(value, otherValue);

        address = details.create();
        if (address == null || (value = address.valueOf()) == null) {
            value = "";
        }
        if (otherAddress == null || (otherValue = otherAddress.valueOf()) == null) {
            otherValue = "";
        }
        distance += levenshteinDistance(value, otherValue);

        address = details.create();
        if (address == null || (value = address.read()) == null) {
            value = "";
        }
        if (otherAddress == null || (otherValue = otherAddress.read()) == null) {
            otherValue = "";
        }
        distance += levenshteinDistance(value, otherValue);
        return distance;
    }

    /**
     * In defaults, bit 1 swaps in a default modifier and sets its flags to 6, and bit 2 sets
     * content's flags to 48; changed carries the caller's flags for both parameters.
     */
    public static final void render(getCurrentRetryCount modifier, setMediaPlayer<? super setVerticalGap, ? super release, ? super Integer, setCertificate> content, release composer, int changed, int defaults) {
        int dirty;
        KotlinIntrinsics.values(content, "");
        release current = composer.invoke(249772746);
        int modifierDefault = defaults & 1;
        // Recomposition flags for the modifier and content parameters.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) != 0) {
            dirty = changed;
        } else {
            // When the caller left the modifier bits (mask 14) empty, current.valueOf(modifier)
            // decides between 4 and 2; content does the same with mask 112 and 32 or 16.
            dirty = changed | (current.valueOf(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.invoke(content) ? 32 : 16;
        }
        // Mask 91 keeps bits 1, 2, 8, 16 and 64, so the body is skipped only when both parameters
        // carry the 2 and 16 flags and MediaSessionCompatQueueItem() returns true. Example:
        // changed 0, defaults 3 gives 6 | 48 = 54, and 54 & 91 = 18.
        if ((dirty & 91) == 18 && current.MediaSessionCompatQueueItem()) {
            current.PlaybackStateCompatCustomAction();
        } else {
            if (modifierDefault != 0) {
                // The replacement default is also what the restart block captures later, since
                // this same variable is passed on.
                modifier = (getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer;
            }
            // The call carrying dirty and a label runs only when
            // setLockMode.MediaDescriptionCompat() returns true.
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(249772746, dirty, -1, "com.stripe.android.paymentsheet.addresselement.ScrollableColumn (AddressUtils.kt:58)");
            }
            // The box's modifier is derived from the default modifier, not the caller's; the
            // caller's modifier is applied to the inner column instead.
            getCurrentRetryCount scrollModifier = WrappedComposition.invoke((getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer, WrappedComposition.valueOf(0, current, 0, 1), false, null, false, 14, null);
            current.invokeSuspend(733328855);
            doGet boxMeasurePolicy = setPaddingLeft.create(Alignment.create.MediaBrowserCompatItemReceiver(), false, current, 0);
            current.invokeSuspend(-1323940314);
            zzdd boxDensity = (zzdd) current.valueOf((setShadowDrawableRight) updateLastRunInfo.invoke());
            zzds boxLayoutDirection = (zzds) current.valueOf((setShadowDrawableRight) updateLastRunInfo.write());
            isChecksumValid boxViewConfiguration = (isChecksumValid) current.valueOf((setShadowDrawableRight) updateLastRunInfo.MediaBrowserCompatItemReceiver());
            getImageMatrix<createEmptyEvent> boxNodeFactory = createEmptyEvent.create_4.invoke();
            setMediaPlayer<getTranslateY<createEmptyEvent>, release, Integer, setCertificate> boxContent = getNotModifiedNetworkResponse.valueOf(scrollModifier);
            // Before each node, a MediaMetadataCompat() result that is not a validateMigration
            // triggers SavedStateRegistryExternalSyntheticLambda0.invoke().
            if (!(current.MediaMetadataCompat() instanceof validateMigration)) {
                SavedStateRegistryExternalSyntheticLambda0.invoke();
            }
            current.ParcelableVolumeInfo();
            // RatingCompat() picks between building the node from the factory and
            // createFullyDrawnExecutor(); box and column follow the same sequence.
            if (current.RatingCompat()) {
                current.invokeSuspend(boxNodeFactory);
            } else {
                current.createFullyDrawnExecutor();
            }
            current.invoke();
            // The four setPageMargin.create calls push the measure policy and the three values
            // read from the composer into the node, each paired with its own
            // createEmptyEvent.create_4 entry, between the node start and current.create().
            release boxUpdater = setPageMargin.valueOf(current);
            setPageMargin.create(boxUpdater, boxMeasurePolicy, createEmptyEvent.create_4.valueOf());
            setPageMargin.create(boxUpdater, boxDensity, createEmptyEvent.create_4.invokeSuspend());
            setPageMargin.create(boxUpdater, boxLayoutDirection, createEmptyEvent.create_4.create());
            setPageMargin.create(boxUpdater, boxViewConfiguration, createEmptyEvent.create_4.write());
            current.create();
            boxContent.invoke(getTranslateY.valueOf(getTranslateY.values(current)), current, 0);
            current.invokeSuspend(2058660585);
            setLastVerticalStyle verticalArrangement = (setLastVerticalStyle) setPaddingRight.invoke;
            // Moves content's flag bits 16 to 64 up to 1024 to 4096 and keeps the modifier's bits
            // 2 to 8; the shift back at the content call recovers only content's bits. Example:
            // dirty 18 gives 1024 | 2 = 1026, then (1026 >> 6 & 112) | 6 = 22 is passed to
            // content.
            int columnChanged = dirty << 6 & 0x1c00 | dirty & 0xe;
            current.invokeSuspend(-483455358);
            doGet columnMeasurePolicy = setVerticalStyle.invokeSuspend(setMaxElementsWrap.valueOf.read(), Alignment.create.write(), current, 0);
            current.invokeSuspend(-1323940314);
            zzdd columnDensity = (zzdd) current.valueOf((setShadowDrawableRight) updateLastRunInfo.invoke());
            zzds columnLayoutDirection = (zzds) current.valueOf((setShadowDrawableRight) updateLastRunInfo.write());
            isChecksumValid columnViewConfiguration = (isChecksumValid) current.valueOf((setShadowDrawableRight) updateLastRunInfo.MediaBrowserCompatItemReceiver());
            getImageMatrix<createEmptyEvent> columnNodeFactory = createEmptyEvent.create_4.invoke();
            setMediaPlayer<getTranslateY<createEmptyEvent>, release, Integer, setCertificate> columnContent = getNotModifiedNetworkResponse.valueOf(modifier);
            if (!(current.MediaMetadataCompat() instanceof validateMigration)) {
                SavedStateRegistryExternalSyntheticLambda0.invoke();
            }
            current.ParcelableVolumeInfo();
            if (current.RatingCompat()) {
                current.invokeSuspend(columnNodeFactory);
            } else {
                current.createFullyDrawnExecutor();
            }
            current.invoke();
            release columnUpdater = setPageMargin.valueOf(current);
            setPageMargin.create(columnUpdater, columnMeasurePolicy, createEmptyEvent.create_4.valueOf());
            setPageMargin.create(columnUpdater, columnDensity, createEmptyEvent.create_4.invokeSuspend());
            setPageMargin.create(columnUpdater, columnLayoutDirection, createEmptyEvent.create_4.create());
            setPageMargin.create(columnUpdater, columnViewConfiguration, createEmptyEvent.create_4.write());
            current.create();
            columnContent.invoke(getTranslateY.valueOf(getTranslateY.values(current)), current, 0);
            current.invokeSuspend(2058660585);
            content.invoke(setDelayedApplicationOfInitialState.valueOf, current, columnChanged >> 6 & 0x70 | 6);
            // These six MediaBrowserCompatCustomActionResultReceiver calls and two write calls
            // match in count the six integer-keyed invokeSuspend calls and the two
            // ParcelableVolumeInfo calls above; adding or removing a group means changing both
            // sides.
            current.MediaBrowserCompatCustomActionResultReceiver();
            current.write();
            current.MediaBrowserCompatCustomActionResultReceiver();
            current.MediaBrowserCompatCustomActionResultReceiver();
            current.MediaBrowserCompatCustomActionResultReceiver();
            current.write();
            current.MediaBrowserCompatCustomActionResultReceiver();
            current.MediaBrowserCompatCustomActionResultReceiver();
            setLockMode.MediaDescriptionCompat();
        }
        // A null result skips registration, so nothing re-runs this function.
        setPivotX endScope = current.IconCompatParcelizer();
        if (endScope != null) {
            // Re-runs this function when the scope is recomposed.
            final class Content extends setProgressDrawableTiled implements setOverscrollHeader {
                final getCurrentRetryCount $modifier;
                final setMediaPlayer<setVerticalGap, release, Integer, setCertificate> $content;
                final int $$changed;
                final int $$default;

                Content(getCurrentRetryCount restartModifier, setMediaPlayer<? super setVerticalGap, ? super release, ? super Integer, setCertificate> restartContent, int restartChanged, int restartDefaults) {
                    super(2);
                    $modifier = restartModifier;
                    $content = (setMediaPlayer<setVerticalGap, release, Integer, setCertificate>) restartContent;
                    $$changed = restartChanged;
                    $$default = restartDefaults;
                }

                public final void invoke(release restartComposer, int force) {
                    // Re-enters render with the captured arguments, passing changed with bit 1 set
                    // through getScaleX.invokeSuspend and the original defaults.
                    ServiceMethod.render($modifier, $content, restartComposer, getScaleX.invokeSuspend($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((release) first, ((Number) second).intValue());
                    return setCertificate.values;
                }
            }
            endScope.valueOf((setOverscrollHeader) new Content(modifier, content, changed, defaults));
        }
    }
}
