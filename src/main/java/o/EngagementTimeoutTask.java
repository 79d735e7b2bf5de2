/*
 * Scheduled task whose valueOf callback forwards to the tracker's onTimeout, so a fired timer
 * records engagement.
 */
package o;

final class EngagementTimeoutTask extends getCustomData {

    private final EngagementTracker tracker;

    EngagementTimeoutTask(EngagementTracker tracker, getOdId id) {
        super(id);
        this.tracker = tracker;
    }

    @Override
    public final void valueOf() {
        this.tracker.onTimeout();
    }
}
