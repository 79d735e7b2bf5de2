package o;

public interface AwaitPointerEventScope extends zzdd {
    default long getDefaultSize() {
        return RequestPriority.invokeSuspend.invoke();
    }

    isChecksumValid getConfiguration();

    Object awaitPointerEvent(inputStreamFromConnection pass, setOnDateChangedListener<? super parseDateAsEpoch> continuation);

    parseDateAsEpoch getCurrentEvent();

    /**
     * Bit 0 of mask means pass was omitted, so Main is used. A non-null superCall is always
     * rejected.
     */
    static Object awaitPointerEventDefault(AwaitPointerEventScope scope, inputStreamFromConnection pass, setOnDateChangedListener continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        } else if ((mask & 1) != 0) {
            pass = inputStreamFromConnection.Main;
        }
        return scope.awaitPointerEvent(pass, continuation);
    }

    default <T> Object runWithTimeout(long timeMillis, setOverscrollHeader<? super AwaitPointerEventScope, ? super setOnDateChangedListener<? super T>, ? extends Object> block, setOnDateChangedListener<? super T> continuation) {
        return runWithTimeoutImpl(this, timeMillis, block, continuation);
    }

    default <T> Object runWithTimeoutOrNull(long timeMillis, setOverscrollHeader<? super AwaitPointerEventScope, ? super setOnDateChangedListener<? super T>, ? extends Object> block, setOnDateChangedListener<? super T> continuation) {
        return runWithTimeoutOrNullImpl(this, timeMillis, block, continuation);
    }

    /**
     * timeMillis is not used here; the block runs directly with scope as its receiver, with no
     * timeout enforced.
     */
    static <T> Object runWithTimeoutImpl(AwaitPointerEventScope scope, final long timeMillis, setOverscrollHeader<? super AwaitPointerEventScope, ? super setOnDateChangedListener<? super T>, ? extends Object> block, setOnDateChangedListener<? super T> continuation) {
        return block.invoke(scope, continuation);
    }

    /**
     * Like runWithTimeoutImpl, this never produces null on its own; the result is whatever the
     * block returns.
     */
    static <T> Object runWithTimeoutOrNullImpl(AwaitPointerEventScope scope, final long timeMillis, setOverscrollHeader<? super AwaitPointerEventScope, ? super setOnDateChangedListener<? super T>, ? extends Object> block, setOnDateChangedListener<? super T> continuation) {
        return block.invoke(scope, continuation);
    }

    long getSize();
}
