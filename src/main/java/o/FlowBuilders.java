/*
 * Factory methods for cos: two wrap a caller's block in SafeFlow or reverse, one returns the
 * shared sin.invoke instance, and one emits a single fixed value on each collection.
 */
package o;

final class FlowBuilders {
    public static final <T> cos<T> invoke(setOverscrollHeader<? super asin<? super T>, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> flowBlock) {
        return (cos) new SafeFlow<>(flowBlock);
    }

    public static final <T> cos<T> create() {
        return (cos) sin.invoke;
    }

    public static final <T> cos<T> valueOf(setOverscrollHeader<? super bitCount<? super T>, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> flowBlock) {
        return (cos) new reverse<>(flowBlock, null, 0, null, 14, null);
    }

    public static final <T> cos<T> valueOf(T value) {
        return (cos) new cos<T>() {
            @Override
            public Object values(asin<? super T> collector, setOnDateChangedListener<? super setCertificate> continuation) {
                Object result = collector.emit(value, continuation);
                // Only the setChildIndicatorBoundsRelative.create() marker passes through; any
                // other emit result becomes setCertificate.values.
                return result == setChildIndicatorBoundsRelative.create() ? result : setCertificate.values;
            }
        };
    }
}
