/*
 * Logs the automatic _ab event on the worker thread, using the start time stored in the pending
 * task. The event is therefore dated to when the check was scheduled, not to when it ran.
 */
package o;

import android.os.Bundle;

final class BackgroundTransitionTask implements Runnable {
    private final PendingBackgroundTask pending;

    @Override
    public final void run() {
        PendingBackgroundTask pending = this.pending;
        BackgroundChecker owner = pending.checker;
        long unixTime = pending.startTime;
        owner.host.checkOnWorkerThread();
        owner.host.getLog().verbose().log("Application going to the background");
        owner.host.getEventLogger().logEvent("auto", "_ab", unixTime, new Bundle());
    }

    BackgroundTransitionTask(PendingBackgroundTask pending) {
        this.pending = pending;
    }
}
