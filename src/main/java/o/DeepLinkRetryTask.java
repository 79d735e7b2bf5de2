/*
 * Runs one pass of deferred deep link fetching for a controller. It initializes the controller
 * first, then reads the shared retrieved flag and retry counter. It either stops or asks the
 * controller's retry scheduler for another attempt.
 */
package o;

final class DeepLinkRetryTask implements Runnable {
    private final DeepLinkController controller;

    @Override
    public final void run() {
        DeepLinkController deepLinkController = this.controller;
        deepLinkController.initialize();
        if (deepLinkController.getState().retrieved.get()) {
            deepLinkController.getLogger().infoSink().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        // The count is read before it is incremented, so runs that see 0 through 4 schedule a
        // retry and the run that sees 5 stops.
        long value = deepLinkController.getState().retryCount.get();
        deepLinkController.getState().retryCount.set(value + 1);
        // Give up after five attempts and mark the link as retrieved so no further retries happen.
        if (value >= 5) {
            deepLinkController.getLogger().errorSink().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            deepLinkController.getState().retrieved.set(true);
            return;
        }
        deepLinkController.retryScheduler.scheduleRetry();
    }

    DeepLinkRetryTask(DeepLinkController deepLinkController) {
        this.controller = deepLinkController;
    }
}
