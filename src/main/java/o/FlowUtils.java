/*
 * Static entry points for building, transforming, combining and consuming DataFlow values; apart
 * from wrap and subscribe, each method forwards its arguments unchanged to one helper class such
 * as TerminalOps, ShareOps, ReduceOps, MergeOps or ZipOps and returns that helper's result.
 * Methods with a SuspendCallback parameter return an untyped Object from the helper rather than a
 * typed value. Each generically typed lambda parameter, from Lambda2 to Lambda6, has a
 * SuspendCallback as its last argument. Only wrap and subscribe contain logic of their own.
 */
package o;

public final class FlowUtils {
    /**
     * The bounds let producer and consumer types differ: a queue of Integer can feed a sink that
     * accepts Number.
     */
    public static final <T> Object forwardQueue(FlowSink<? super T> sink, ReceiveQueue<? extends T> queue, SuspendCallback<? super VoidResult> callback) {
        return ChannelOps.forwardQueue(sink, queue, callback);
    }

    /**
     * Takes DataFlow<?> because no element value reaches the caller; the callback is typed for
     * VoidResult only.
     */
    public static final Object drain(DataFlow<?> flow, SuspendCallback<? super VoidResult> callback) {
        return TerminalOps.drain(flow, callback);
    }

    /**
     * Unlike toState below, this takes no start mode or initial value and delivers the resulting
     * ValueFlow through the callback.
     */
    public static final <T> Object toStateAwaiting(DataFlow<? extends T> flow, TaskScope scope, SuspendCallback<? super ValueFlow<? extends T>> callback) {
        return ShareOps.toStateAwaiting(flow, scope, callback);
    }

    /**
     * firstValueOrNull and firstValue share one signature and differ only in which ReduceOps
     * method they call; what happens on an empty flow is decided there.
     */
    public static final <T> Object firstValueOrNull(DataFlow<? extends T> flow, SuspendCallback<? super T> callback) {
        return ReduceOps.firstValueOrNull(flow, callback);
    }

    public static final <T> Object firstValue(DataFlow<? extends T> flow, SuspendCallback<? super T> callback) {
        return ReduceOps.firstValue(flow, callback);
    }

    /**
     * Typed as ValueFlow rather than MutableValueFlow, so callers only see the ValueFlow interface
     * of what ShareOps returns.
     */
    public static final <T> ValueFlow<T> readOnlyState(MutableValueFlow<T> state) {
        return ShareOps.readOnlyState(state);
    }

    public static final <T> SharedDataFlow<T> readOnlyShared(MutableSharedDataFlow<T> shared) {
        return ShareOps.readOnlyShared(shared);
    }

    /**
     * The predicate gets a value and a SuspendCallback of Boolean, so it answers through that
     * callback; firstMatching below is the same call routed to ReduceOps.firstMatching.
     */
    public static final <T> Object firstMatchingOrNull(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super Boolean>, ? extends Object> predicate, SuspendCallback<? super T> callback) {
        return ReduceOps.firstMatchingOrNull(flow, predicate, callback);
    }

    public static final <T> Object firstMatching(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super Boolean>, ? extends Object> predicate, SuspendCallback<? super T> callback) {
        return ReduceOps.firstMatching(flow, predicate, callback);
    }

    /**
     * Unlike the Object-returning terminal calls, this takes a scope instead of a callback and
     * returns the TaskHandle from TerminalOps directly.
     */
    public static final <T> TaskHandle launchInScope(DataFlow<? extends T> flow, TaskScope scope) {
        return TerminalOps.launchInScope(flow, scope);
    }

    public static final <T> Object forEachValue(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super VoidResult>, ? extends Object> action, SuspendCallback<? super VoidResult> callback) {
        return TerminalOps.forEachValue(flow, action, callback);
    }

    public static final void checkSinkActive(FlowSink<?> sink) {
        ErrorOps.checkSinkActive(sink);
    }

    // Variant taking a bit mask of omitted arguments.
    public static DataFlow withBufferDefault(DataFlow flow, int capacity, OverflowStrategy strategy, int mask, Object marker) {
        return BufferOps.withBufferDefault(flow, capacity, strategy, mask, marker);
    }

    /**
     * Typed counterpart of withBufferDefault with no mask, so the given capacity and strategy are
     * both passed on.
     */
    public static final <T> DataFlow<T> withBuffer(DataFlow<? extends T> flow, int capacity, OverflowStrategy strategy) {
        return BufferOps.withBuffer(flow, capacity, strategy);
    }

    public static final <T> DataFlow<T> cancellable(DataFlow<? extends T> flow) {
        return TransformOps.cancellable(flow);
    }

    public static final <T> DataFlow<T> peekEach(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super VoidResult>, ? extends Object> action) {
        return TransformOps.peekEach(flow, action);
    }

    public static final <T> DataFlow<T> distinct(DataFlow<? extends T> flow) {
        return DistinctOps.distinct(flow);
    }

    // Variant taking a bit mask of omitted arguments.
    public static DataFlow mergeMappedDefault(DataFlow flow, int concurrency, Lambda2 transform, int mask, Object marker) {
        return MergeOps.mergeMappedDefault(flow, concurrency, transform, mask, marker);
    }

    /**
     * concurrency is passed on without any check in this method.
     */
    public static final <T, R> DataFlow<R> mergeMapped(DataFlow<? extends T> flow, int concurrency, Lambda2<? super T, ? super SuspendCallback<? super DataFlow<? extends R>>, ? extends Object> transform) {
        return MergeOps.mergeMapped(flow, concurrency, transform);
    }

    public static final <T> DataFlow<T> flattenConcurrent(DataFlow<? extends DataFlow<? extends T>> flows, int concurrency) {
        return MergeOps.flattenConcurrent(flows, concurrency);
    }

    /**
     * The three MergeOps transforms differ in what the lambda hands back: mapValues yields one R
     * through its callback, mapAndFlatten yields a whole DataFlow of R, and transformToSink
     * instead gets a FlowSink of R to write into.
     */
    public static final <T, R> DataFlow<R> mapValues(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super R>, ? extends Object> transform) {
        return MergeOps.mapValues(flow, transform);
    }

    public static final <T, R> DataFlow<R> mapAndFlatten(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super DataFlow<? extends R>>, ? extends Object> transform) {
        return MergeOps.mapAndFlatten(flow, transform);
    }

    public static final <T, R> DataFlow<R> transformToSink(DataFlow<? extends T> flow, Lambda3<? super FlowSink<? super R>, ? super T, ? super SuspendCallback<? super VoidResult>, ? extends Object> transform) {
        return MergeOps.transformToSink(flow, transform);
    }

    /**
     * combinePair and zipPair below have identical signatures and differ only in the ZipOps method
     * they reach; the combine family grows from two to five inputs by widening the lambda from
     * Lambda3 to Lambda6.
     */
    public static final <T1, T2, R> DataFlow<R> combinePair(DataFlow<? extends T1> first, DataFlow<? extends T2> second, Lambda3<? super T1, ? super T2, ? super SuspendCallback<? super R>, ? extends Object> transform) {
        return ZipOps.combinePair(first, second, transform);
    }

    public static final <T1, T2, T3, R> DataFlow<R> combineThree(DataFlow<? extends T1> first, DataFlow<? extends T2> second, DataFlow<? extends T3> third, Lambda4<? super T1, ? super T2, ? super T3, ? super SuspendCallback<? super R>, ? extends Object> transform) {
        return ZipOps.combineThree(first, second, third, transform);
    }

    public static final <T1, T2, T3, T4, T5, R> DataFlow<R> combineFive(DataFlow<? extends T1> first, DataFlow<? extends T2> second, DataFlow<? extends T3> third, DataFlow<? extends T4> fourth, DataFlow<? extends T5> fifth, Lambda6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super SuspendCallback<? super R>, ? extends Object> transform) {
        return ZipOps.combineFive(first, second, third, fourth, fifth, transform);
    }

    public static final <T1, T2, T3, T4, R> DataFlow<R> combineFour(DataFlow<? extends T1> first, DataFlow<? extends T2> second, DataFlow<? extends T3> third, DataFlow<? extends T4> fourth, Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super SuspendCallback<? super R>, ? extends Object> transform) {
        return ZipOps.combineFour(first, second, third, fourth, transform);
    }

    public static final <T1, T2, R> DataFlow<R> zipPair(DataFlow<? extends T1> first, DataFlow<? extends T2> second, Lambda3<? super T1, ? super T2, ? super SuspendCallback<? super R>, ? extends Object> transform) {
        return ZipOps.zipPair(first, second, transform);
    }

    public static final <T> DataFlow<T> keepWhile(DataFlow<? extends T> flow, Lambda2<? super T, ? super SuspendCallback<? super Boolean>, ? extends Object> predicate) {
        return LimitOps.keepWhile(flow, predicate);
    }

    /**
     * fromProducer gives the block an EmitterScope, while fromBlock below gives it a FlowSink;
     * both blocks end with a VoidResult callback.
     */
    public static final <T> DataFlow<T> fromProducer(Lambda2<? super EmitterScope<? super T>, ? super SuspendCallback<? super VoidResult>, ? extends Object> block) {
        return FlowBuilders.fromProducer(block);
    }

    public static final <T> DataFlow<T> fromBlock(Lambda2<? super FlowSink<? super T>, ? super SuspendCallback<? super VoidResult>, ? extends Object> block) {
        return FlowBuilders.fromBlock(block);
    }

    public static final <T> DataFlow<T> empty() {
        return FlowBuilders.empty();
    }

    public static final <T> DataFlow<T> ofValue(T value) {
        return FlowBuilders.ofValue(value);
    }

    /**
     * Argument order is sink then flow, the same as forwardQueue.
     */
    public static final <T> Object forwardAll(FlowSink<? super T> sink, DataFlow<? extends T> flow, SuspendCallback<? super VoidResult> callback) {
        return TerminalOps.forwardAll(sink, flow, callback);
    }

    /**
     * Sequential counterpart of flattenConcurrent, with no concurrency argument.
     */
    public static final <T> DataFlow<T> flattenSequential(DataFlow<? extends DataFlow<? extends T>> flows) {
        return MergeOps.flattenSequential(flows);
    }

    /**
     * The handler receives the downstream sink and the Throwable, so it can emit replacement
     * values into that sink.
     */
    public static final <T> DataFlow<T> catchErrors(DataFlow<? extends T> flow, Lambda3<? super FlowSink<? super T>, ? super Throwable, ? super SuspendCallback<? super VoidResult>, ? extends Object> handler) {
        return ErrorOps.catchErrors(flow, handler);
    }

    /**
     * initialValue has the element type T; scope and startMode go unchanged to ShareOps.toState.
     */
    public static final <T> ValueFlow<T> toState(DataFlow<? extends T> flow, TaskScope scope, StartMode startMode, T initialValue) {
        return ShareOps.toState(flow, scope, startMode, initialValue);
    }

    /**
     * Returns a logicalXor over delegate: if delegate is not a getContextClassLoader, a new one is
     * built with 1; otherwise the object from create() is reused when it is non-null and its
     * read() is true, and a new one with 2 is built in every other case.
     */
    public static final <T> logicalXor<T> wrap(setOnDateChangedListener<? super T> delegate) {
        if (!(delegate instanceof getContextClassLoader)) {
            return new logicalXor<>(delegate, 1);
        } else {
            logicalXor cached = ((getContextClassLoader) delegate).create();
            logicalXor reusable;
            if (cached != null) {
                reusable = cached;
                // Example: create() returns an object whose read() is false, so reusable becomes
                // null and control falls through to build a new instance with 2.
                if (!cached.read()) {
                    reusable = null;
                }

                if (reusable != null) {
                    return reusable;
                }
            }

            return new logicalXor<>(delegate, 2);
        }
    }

    public static final void subscribe(compareUnsigned<?> target, isSpaceChar handle) {
        // Wraps handle in a new forDigit, casts it through parseByte to animateTransform and
        // passes it to target.create; nothing is returned.
        target.create((animateTransform) (parseByte) new forDigit(handle));
    }
}
