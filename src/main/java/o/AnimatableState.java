/*
 * Tracks one animation's live state: its value and running flag sit in ValueHolder instances,
 * while velocity, start time and last frame time are plain fields. The converter's backward mapper
 * turns the vector velocity into T for getVelocityValue. Calling finish clears the running flag
 * before notifying the listener, so the listener already sees isRunning() as false.
 */
package o;

public final class AnimatableState<T, V extends VectorValue> {

    /**
     * Converts on each call, so the result follows the latest velocity passed to setVelocity.
     */
    public T getVelocityValue() {
        return converter.getBackward().invoke(velocity);
    }

    public void finish() {
        setRunning(false);
        finishedListener.invoke();
    }

    private final TwoWayConverter<T, V> converter;
    private final Callback<NoResult> finishedListener;

    public final long getDurationNanos() {
        return durationNanos;
    }

    private final long durationNanos;
    private V velocity;
    private final ValueHolder valueState;


    public final T getValue() {
        return (T) ((CustomVersionedParcelable) valueState).getValue();
    }


    public final void setValue(T value) {
        valueState.set(value);
    }

    public final V getVelocity() {
        return velocity;
    }

    public final void setVelocity(V velocity) {
        // Passes the vector to Checks.checkNotNull, then stores the reference as given.
        Checks.checkNotNull(velocity, "");
        this.velocity = velocity;
    }

    public final long getStartTimeNanos() {
        return startTimeNanos;
    }

    public final void setStartTimeNanos(long startTimeNanos) {
        this.startTimeNanos = startTimeNanos;
    }

    public final long getLastFrameTimeNanos() {
        return lastFrameTimeNanos;
    }

    public final void setLastFrameTimeNanos(long lastFrameTimeNanos) {
        this.lastFrameTimeNanos = lastFrameTimeNanos;
    }

    private long startTimeNanos;
    private long lastFrameTimeNanos;
    private final ValueHolder runningState;

    public final boolean isRunning() {
        return (Boolean) ((CustomVersionedParcelable) runningState).getValue();
    }

    public final void setRunning(boolean running) {
        runningState.set(running);
    }

    /**
     * The converter, initial velocity and listener go to Checks.checkNotNull; initialValue and
     * targetValue are not checked, and durationNanos is stored with no range check.
     */
    public AnimatableState(T initialValue, TwoWayConverter<T, V> converter, V initialVelocity, long startTime, T targetValue, long durationNanos, boolean running, Callback<NoResult> finishedListener) {
        Checks.checkNotNull(converter, "");
        Checks.checkNotNull(initialVelocity, "");
        Checks.checkNotNull(finishedListener, "");
        this.converter = converter;
        this.durationNanos = durationNanos;
        this.finishedListener = finishedListener;
        this.valueState = ValueHolders.newHolder(initialValue, null, 2, null);
        this.velocity = Vectors.copyOf(initialVelocity);
        this.startTimeNanos = startTime;
        // Starts at Long.MIN_VALUE rather than startTime, so it can be told apart from startTime
        // until setLastFrameTimeNanos is called.
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.runningState = ValueHolders.newHolder(Boolean.valueOf(running), null, 2, null);
        this.targetValue = targetValue;
    }

    private final T targetValue;
}
