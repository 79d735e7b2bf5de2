/*
 * Passes the result of task.invoke() to the object that isRefunded.create returns. It holds the
 * monitor from isRefunded.invoke while doing so and does nothing when that object is null.
 */
package o;

final class RefundRunnable implements Runnable {
    final isRefunded refunded;
    final getShort_id task;

    RefundRunnable(isRefunded refunded, getShort_id task) {
        this.refunded = refunded;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (isRefunded.invoke(this.refunded)) {
            if (isRefunded.create(this.refunded) != null) {
                isRefunded.create(this.refunded).invokeSuspend(this.task.invoke());
            }
        }
    }
}
