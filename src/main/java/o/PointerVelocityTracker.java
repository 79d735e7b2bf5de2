/*
 * Feeds two putBitmap instances the separate components of each packed position, both under the
 * same time, and combines their invoke() results into one long through RateMath.values. The
 * timestamp field is separate: create sets it and invokeSuspend reads it.
 */
package o;

public final class PointerVelocityTracker {
    private final putBitmap first = new putBitmap(false, null, 3, null);
    private final putBitmap second = new putBitmap(false, null, 3, null);
    private long timestamp;

    public PointerVelocityTracker() {
        this.timestamp = setRetryPolicy.values.invoke();
    }

    public final void create(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long invokeSuspend() {
        return this.timestamp;
    }

    public final void values(long time, long position) {
        this.first.create(time, setRetryPolicy.IconCompatParcelizer(position));
        this.second.create(time, setRetryPolicy.read(position));
    }

    public final long values() {
        return RateMath.values(this.first.invoke(), this.second.invoke());
    }

    public final void valueOf() {
        // Both trackers get values() together, so neither keeps samples the other has dropped.
        this.first.values();
        this.second.values();
    }
}
