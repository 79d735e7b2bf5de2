/*
 * Helpers for running a flow collector's block under a given coroutine context. invokeInContext
 * swaps in the context's thread state and invokes the two-argument block with a continuation
 * wrapped for that context. It restores the prior state in finally, even when the block throws.
 * asSafeFlow wraps a collector with its context unless the collector is already a sleep or
 * arraycopy instance.
 */
package o;

public final class CollectorContexts {
    public static final <T> asin<T> wrapCollector(asin<? super T> $this$flow, setOnGroupClickListener context) {
        return asSafeFlow($this$flow, context);
    }

    public static /* synthetic */ Object invokeInContext$default(setOnGroupClickListener coroutineContext, Object value, Object oldState, setOverscrollHeader block, setOnDateChangedListener continuation, int mask, Object handler) {
        // Default-argument bridge: the mask bit with value 4 marks oldState as omitted, and then
        // it is computed from the context. For example, mask 4 recomputes it, while mask 0 keeps
        // the value passed in.
        if ((mask & 4) != 0) {
            oldState = toMethodDescriptorString.create(coroutineContext);
        }
        return invokeInContext(coroutineContext, value, oldState, block, continuation);
    }

    public static final <T, V> Object invokeInContext(setOnGroupClickListener context, V value, Object oldState, setOverscrollHeader<? super V, ? super setOnDateChangedListener<? super T>, ? extends Object> block, setOnDateChangedListener<? super T> continuation) {
        // The returned token is what the finally block hands back to restore the thread state that
        // was current before this call.
        Object threadStateToRecover = toMethodDescriptorString.invokeSuspend(context, oldState);
        Object result;
        try {
            setOnDateChangedListener wrapperCont = (setOnDateChangedListener) new onSpinWait<>(continuation, context);
            // The block is cast to its two-argument form and called with the value and the
            // context-wrapped continuation.
            result = ((setOverscrollHeader) setTransformationMethod.valueOf(block, 2)).invoke(value, wrapperCont);
        } finally {
            toMethodDescriptorString.valueOf(context, threadStateToRecover);
        }
        // When the result is the marker from setChildIndicatorBoundsRelative.create(), the
        // original continuation is first passed to setUseDefaultMargins.create, and then the
        // marker is returned unchanged.
        if (result == setChildIndicatorBoundsRelative.create()) {
            setUseDefaultMargins.create(continuation);
        }
        return result;
    }

    private static final <T> asin<T> asSafeFlow(asin<? super T> $this$asSafeFlow, setOnGroupClickListener context) {
        return (!($this$asSafeFlow instanceof sleep) && !($this$asSafeFlow instanceof arraycopy)) ? (asin) new interrupted<>($this$asSafeFlow, context) : (asin<T>) $this$asSafeFlow;
    }
}
