/*
 * Delays a background check by 2000 ms on the host handler and lets it be cancelled before it
 * fires. Both schedule and cancel choose a path from the rollout switch and the per-app timed
 * flag. The timed path posts a fresh PendingBackgroundTask stamped with the clock time at
 * scheduling; otherwise the shared checkTask is posted.
 */
package o;

final class BackgroundChecker {
    private final Runnable checkTask = new DelayedBackgroundTask(this);
    private PendingBackgroundTask pendingTask;
    final MeasurementHost host;

    BackgroundChecker(MeasurementHost host) {
        this.host = host;
    }

    final void cancel() {
        host.checkOnWorkerThread();
        if (!host.getConfig().isEnabled(FeatureFlags.BACKGROUND_CHECK)) {
            return;
        }

        if (BackgroundRollout.isEnabled() && host.getConfig().isEnabledForApp(host.getAppInfo().getAppId(),
                FeatureFlags.TIMED_BACKGROUND_EVENT)) {
            if (pendingTask != null) {
                host.handler.removeCallbacks(pendingTask);
            }
        } else {
            // cancel has to reach the same branch decision as schedule, or it removes a runnable
            // that was never posted and the posted one still fires.
            host.handler.removeCallbacks(checkTask);
        }
    }

    final void schedule() {
        if (!host.getConfig().isEnabled(FeatureFlags.BACKGROUND_CHECK)) {
            return;
        }
        if (BackgroundRollout.isEnabled() && host.getConfig().isEnabledForApp(host.getAppInfo().getAppId(),
                FeatureFlags.TIMED_BACKGROUND_EVENT)) {
            pendingTask = new PendingBackgroundTask(this, host.getClock().currentTimeMillis());
            host.handler.postDelayed(pendingTask, 2000L);
        } else {
            host.handler.postDelayed(checkTask, 2000L);
        }
    }
}
