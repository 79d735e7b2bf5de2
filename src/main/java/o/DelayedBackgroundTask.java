/*
 * Fires on the host handler and hands a BackgroundedLogTask to runOnWorker, since that task
 * asserts it is on the worker thread.
 */
package o;

final class DelayedBackgroundTask implements Runnable {
    private final BackgroundChecker checker;

    @Override
    public final void run() {
        BackgroundChecker owner = this.checker;
        owner.host.getScheduler().runOnWorker(new BackgroundedLogTask(owner));
    }

    DelayedBackgroundTask(BackgroundChecker checker) {
        this.checker = checker;
    }
}
