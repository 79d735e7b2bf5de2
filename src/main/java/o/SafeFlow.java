/*
 * Runs the stored block with the collector and continuation on each call to valueOf. It returns
 * the setChildIndicatorBoundsRelative.create() marker unchanged and setCertificate.values for any
 * other result.
 */
package o;

final class SafeFlow<T> extends parseUnsignedLong<T> {
    private final setOverscrollHeader<asin<? super T>, setOnDateChangedListener<? super setCertificate>, Object> create;

    public SafeFlow(setOverscrollHeader<? super asin<? super T>, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> flowBlock) {
        // The unchecked double cast through the raw type drops the wildcards so the block can be
        // invoked directly.
        this.create = (setOverscrollHeader<asin<? super T>, setOnDateChangedListener<? super setCertificate>, Object>) (setOverscrollHeader) flowBlock;
    }

    @Override // o.parseUnsignedLong
    public Object valueOf(asin<? super T> collector, setOnDateChangedListener<? super setCertificate> continuation) {
        Object result = this.create.invoke(collector, continuation);
        return result == setChildIndicatorBoundsRelative.create() ? result : setCertificate.values;
    }
}
