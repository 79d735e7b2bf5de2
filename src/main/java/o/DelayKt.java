/*
 * Suspends the caller for a given time span, or returns at once when the span is not positive.
 * create wraps the listener in a logicalXor, hands it to the scheduler found in the listener's
 * context by invoke(context), then reads the outcome. The long overload of invoke first turns its
 * argument into milliseconds with values.
 */
package o;

public final class DelayKt {
    public static final Object create(long delayMillis, setOnDateChangedListener<? super setCertificate> listener) {
        // A zero or negative delay, including the 0 that values yields, returns immediately
        // without scheduling.
        if (delayMillis <= 0) {
            return setCertificate.values;
        }
        logicalXor xor = new logicalXor(setChildIndicatorBoundsRelative.values(listener), 1);
        xor.IconCompatParcelizer();
        compareUnsigned unsigned = (compareUnsigned) xor;
        // Long.MAX_VALUE registers nothing, so the wait can end only some other way.
        if (delayMillis < Long.MAX_VALUE) {
            invoke(unsigned.getContext()).invoke(delayMillis, unsigned);
        }
        Object result = xor.create();
        // The sentinel from setChildIndicatorBoundsRelative.create() means the wait is still
        // pending; only then is setUseDefaultMargins.create told about the listener.
        if (result == setChildIndicatorBoundsRelative.create()) {
            setUseDefaultMargins.create(listener);
        }
        return result == setChildIndicatorBoundsRelative.create() ? result : setCertificate.values;
    }

    public static final Object invoke(long delayMillis, setOnDateChangedListener<? super setCertificate> listener) {
        Object result = create(values(delayMillis), listener);
        return result == setChildIndicatorBoundsRelative.create() ? result : setCertificate.values;
    }

    public static final isUnicodeIdentifierStart invoke(setOnGroupClickListener context) {
        setOnGroupClickListener.invoke element = context.get((setOnGroupClickListener.values) setSpinnersShown.KEY);
        // Any element that is not an isUnicodeIdentifierStart is ignored, falling back to the
        // default from isJavaIdentifierStart.create().
        if (!(element instanceof isUnicodeIdentifierStart)) {
            element = null;
        }
        isUnicodeIdentifierStart found = (isUnicodeIdentifierStart) element;
        return found != null ? found : isJavaIdentifierStart.create();
    }

    public static final long values(long delayMillis) {
        // Only inputs that compare above toPath.create.valueOf() give a non-zero result.
        if (toPath.valueOf(delayMillis, toPath.create.valueOf()) > 0) {
            return setFocusedSearchResultIndex.valueOf(toPath.RemoteActionCompatParcelizer(delayMillis), 1L);
        }
        return 0L;
    }
}
