/*
 * Runnable that handles one AppRequest on the runner's service. It initializes the service, checks
 * the worker thread and readiness, validates the request id, and then processes it.
 */
package o;

final class ProcessAppRequestTask implements Runnable {
    private final ServiceRunner runner;
    private final AppRequest request;

    ProcessAppRequestTask(ServiceRunner runner, AppRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public final void run() {
        this.runner.service.initialize();
        AppService service = this.runner.service;
        AppRequest request = this.request;
        // The thread and readiness checks run before validation and processing, so a failed check
        // stops processing.
        service.getWorker().verifyThread();
        service.ensureReady();
        Validation.check(request.id);
        service.process(request);
    }
}
