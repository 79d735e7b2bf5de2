/*
 * Logs the automatic _ab event on the worker thread through logEventNow, so unlike the timed path
 * it carries no stored start time.
 */
package o;

import android.os.Bundle;

final class BackgroundedLogTask implements Runnable {
    private final BackgroundChecker checker;

    @Override
    public final void run() {
        BackgroundChecker owner = this.checker;
        owner.host.checkOnWorkerThread();
        owner.host.getLog().verbose().log("Application backgrounded");
        owner.host.getEventLogger().logEventNow("auto", "_ab", new Bundle());
    }

    BackgroundedLogTask(BackgroundChecker checker) {
        this.checker = checker;
    }
}
