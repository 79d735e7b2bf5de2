/*
 * Hands an asynchronous task's outcome to a waiting thread. The Location result is stored in the
 * shared reference only on success, but the latch is counted down either way. A thread awaiting
 * the latch therefore wakes even on failure, finding the reference unchanged.
 */
package o;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationResultListener implements TaskCompleteListener {
    public final AtomicReference location;
    public final CountDownLatch latch;

    public LocationResultListener(AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.location = atomicReference;
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(TaskOutcome task) {
        AtomicReference atomicReference = this.location;
        CountDownLatch countDownLatch = this.latch;
        if (task.isSuccessful()) {
            atomicReference.set((Location) task.getResult());
        }
        countDownLatch.countDown();
    }
}
