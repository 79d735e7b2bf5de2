package o;

public final class FlowSupport {
    private static final Sentinel NONE = new Sentinel("NONE");
    private static final Sentinel PENDING = new Sentinel("PENDING");

    /**
     * Null is stored as the shared NullSentinel.NULL, so the flow never holds a raw null and every
     * null state uses the same object.
     */
    public static final <T> MutableValueFlow<T> stateOf(T value) {
        Object stored = value;
        // null values are kept as a shared sentinel
        if (value == null) {
            stored = NullSentinel.NULL;
        }
        return new ValueFlowImpl(stored);
    }

    public static final <T> FusableFlow<T> fuse(SourceFlow<? extends T> flow, FlowContext context, int capacity, OverflowPolicy overflowPolicy) {
        // A capacity of -1 is rejected only when debugging is on. With it off, -1 takes the fusion
        // path below.
        if (Debug.isEnabled() && capacity == -1) {
            throw new AssertionError();
        }
        // capacities 0 and 1 or the default buffer that drops the oldest value keep the flow as it is
        if (((capacity < 0 || capacity >= 2) && capacity != -2) || overflowPolicy != OverflowPolicy.DROP_OLDEST) {
            return FlowFusion.fuse((BufferedFlow) flow, context, capacity, overflowPolicy);
        }
        // The cast is unchecked, so a flow that is not a FusableFlow throws ClassCastException
        // here.
        return (FusableFlow) flow;
    }

    public static final Sentinel none() {
        return NONE;
    }

    public static final Sentinel pending() {
        return PENDING;
    }
}
