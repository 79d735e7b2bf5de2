/*
 * Wraps a shared data flow together with a task handle: collection goes straight to the upstream
 * flow, while fusion with a new execution context, capacity and overflow strategy is handed to
 * SharedFlowFusion.
 */
package o;

final class ContextualFlow<T> implements SharedDataFlow<T>, CancellableDataFlow<T>, FusibleDataFlow<T> {
    private final TaskHandle context;
    private final SharedDataFlow<T> upstream;

    @Override
    public DataFlow<T> fuse(ExecutionContext executionContext, int capacity, OverflowStrategy overflowStrategy) {
        return SharedFlowFusion.fuseShared((SharedDataFlow) this, executionContext, capacity, overflowStrategy);
    }

    public ContextualFlow(SharedDataFlow<? extends T> upstream, TaskHandle context) {
        this.context = context;
        this.upstream = (SharedDataFlow<T>) upstream;
    }

    @Override
    public Object collectInto(FlowSink<? super T> sink, SuspendCallback<?> callback) {
        return this.upstream.collectInto(sink, callback);
    }
}
