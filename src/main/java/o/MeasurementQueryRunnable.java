package o;

import java.util.concurrent.atomic.AtomicReference;

// Stores the fetched value in the shared reference and wakes the thread waiting on it.
final class MeasurementQueryRunnable implements Runnable {
    private final setAvailableOnline source;
    private final AtomicReference result;

    MeasurementQueryRunnable(setAvailableOnline setavailableonline, AtomicReference atomicReference) {
        this.source = setavailableonline;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // notify may only be called while holding this monitor.
        synchronized (this.result) {
            try {
                this.result.set(this.source.getService().query(this.source.read().getKey()));
            } finally {
                // The waiting thread is woken even if the query throws. In that case the reference
                // keeps its previous value.
                this.result.notify();
            }
        }
    }
}
