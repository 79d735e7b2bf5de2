/*
 * Measures how long the user stays engaged, using the owner's F_().invokeSuspend() clock, and
 * reports each span as an event once it reaches 1000 ms or when forced. startTime marks the
 * beginning of the current span, while lastDeltaTime is a separate reference point that only
 * consumeDelta, start and reset move. A timeout task calls back into onTimeout, which records
 * unforced engagement. After each successful record, the task is given a delay equal to what
 * remains of a 3,600,000 ms budget, measured against the stored engagement time.
 */
package o;

import android.os.Bundle;

final class EngagementTracker {
    private long startTime;
    private long lastDeltaTime;
    private final setSelectedOptions owner;
    /**
     * Created once and reused; start, stop and reset call invoke on it first, and a successful
     * record calls invoke before giving it a new delay.
     */
    private final getCustomData timeoutTask;

    public EngagementTracker(setSelectedOptions owner) {
        this.owner = owner;
        this.timeoutTask = new EngagementTimeoutTask(this, owner.ParcelableVolumeInfo);
        // Both markers begin at the same clock reading, so the first span and the first delta are
        // measured from construction.
        this.lastDeltaTime = owner.F_().invokeSuspend();
        this.startTime = this.lastDeltaTime;
    }

    /**
     * Calls invoke on the timeout task and moves both markers to the given time, so the next
     * record or stop measures from it.
     */
    final void start(long time) {
        this.owner.D_();
        this.timeoutTask.invoke();
        this.startTime = time;
        this.lastDeltaTime = time;
    }

    // Cancels the pending timeout and adds the time since start to the stored engagement time.
    final void stop(long time) {
        this.timeoutTask.invoke();
        // A startTime of zero means reset ran, so nothing is added; otherwise a start of 10,000
        // and a time of 12,500 grow the stored total by 2,500.
        if (this.startTime != 0L) {
            this.owner.L_().MediaSessionCompatResultReceiverWrapper
                    .valueOf(this.owner.L_().MediaSessionCompatResultReceiverWrapper.valueOf() + (time - this.startTime));
        }
    }

    final void reset() {
        this.timeoutTask.invoke();
        // Zeroing startTime disables the accumulation in stop until start runs again.
        this.startTime = 0L;
        this.lastDeltaTime = 0L;
    }

    final void onTimeout() {
        this.owner.D_();
        recordEngagement(false, false);
        // After the unforced record, the current clock reading is passed to the owner's
        // values().create.
        this.owner.values().create(this.owner.F_().invokeSuspend());
    }

    public final boolean recordEngagement(boolean force, boolean skipDelta) {
        this.owner.D_();
        this.owner.PlaybackStateCompat();
        long now = this.owner.F_().invokeSuspend();
        if (!setLineItems.create() || !this.owner.M_().invokeSuspend(setProductId.removeOnMultiWindowModeChangedListener)
                || this.owner.ParcelableVolumeInfo.create()) {
            this.owner.L_().MediaSessionCompatToken.valueOf(this.owner.F_().create());
        }
        // Example: startTime 5,000 and now 5,600 give 600, under the 1000 ms threshold, so unless
        // forced nothing is sent and startTime stays put, letting the span keep growing until a
        // later call.
        long elapsed = now - this.startTime;
        if (force || elapsed >= 1000) {
            // Here the stored value is overwritten with the span, whereas stop adds to it.
            this.owner.L_().MediaSessionCompatResultReceiverWrapper.valueOf(elapsed);
            this.owner.K_().PlaybackStateCompatCustomAction().invoke("Recording user engagement, ms", elapsed);
            Bundle bundle = new Bundle();
            bundle.putLong("", elapsed);
            setComboProduct.aCF_(this.owner.MediaBrowserCompatCustomActionResultReceiver().addOnConfigurationChangedListener(), bundle, true);
            // When this check passes, skipDelta chooses between putting a fixed 1 in the bundle
            // and advancing lastDeltaTime through consumeDelta, whose returned span is discarded;
            // with the addContentView flag on, skipDelta only suppresses the delta.
            if (this.owner.M_().values(this.owner.read().addOnConfigurationChangedListener(), setProductId.initViewTreeOwners)) {
                if (!this.owner.M_().invokeSuspend(setProductId.addContentView)) {
                    if (skipDelta) {
                        bundle.putLong("", 1);
                    } else {
                        consumeDelta();
                    }
                } else if (!skipDelta) {
                    consumeDelta();
                }
            }
            // The event is sent unless the addContentView flag is on and skipDelta was requested.
            if (!this.owner.M_().invokeSuspend(setProductId.addContentView) || !skipDelta) {
                this.owner.IconCompatParcelizer().aCt_("auto", "", bundle);
            }
            this.startTime = now;
            this.timeoutTask.invoke();
            // The delay is the remainder of 3,600,000 ms after the stored time, clamped at zero: a
            // stored 1,000,000 gives 2,600,000, and anything at or above 3,600,000 gives 0.
            this.timeoutTask.values(Math.max(0, 3600000 - this.owner.L_().MediaSessionCompatResultReceiverWrapper.valueOf()));
            return true;
        }
        this.owner.K_().PlaybackStateCompatCustomAction().invoke("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
        return false;
    }

    // Returns the time since the previous call and moves the reference point to now.
    final long consumeDelta() {
        long now = this.owner.F_().invokeSuspend();
        long previous = this.lastDeltaTime;
        this.lastDeltaTime = now;
        return now - previous;
    }
}
