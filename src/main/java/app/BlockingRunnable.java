/*
 * Runnable that looks up a config flag for the client's app ID, stores it in a shared
 * AtomicReference and then notifies a waiting thread, all under that reference's monitor.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

final class BlockingRunnable implements Runnable {
    private final MeasurementService client;
    private final AtomicReference result;

    BlockingRunnable(MeasurementService service, AtomicReference atomicReference) {
        this.client = service;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Calling notify requires holding this monitor, and a waiter must wait on the same
        // reference object for the wake-up to reach it.
        synchronized (this.result) {
            try {
                this.result.set(this.client.getConfig().getFlagValue(this.client.getIdentity().getAppId(), ConfigFlags.LOOKUP_FLAG));
            } finally {
                // Wakes the thread waiting for the result.
                this.result.notify();
            }
        }
    }
}
