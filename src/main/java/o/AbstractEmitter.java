/*
 * Coordinates hand-off of values to a downstream consumer so that at most one thread delivers at a
 * time, using the inherited work counter as both a lock and a count of pending work. A caller that
 * wins the counter from 0 to 1 delivers directly through accept; any other caller queues its value
 * and bumps the counter, leaving the winner to drain. DrainLoops.drain empties the queue, and the
 * cancelled, done and error fields are read through DrainSupport.
 */
package o;

public abstract class AbstractEmitter<T, U, V> extends WorkCounterBase implements ValueConsumer<T>, DrainSupport<U, V> {
    public volatile boolean cancelled;
    protected final ValueConsumer<? super V> consumer;
    public final DrainableQueue<U> queue;
    /**
     * Volatile so that a drain running on another thread sees completion once it is set.
     */
    protected volatile boolean done;
    protected Throwable error;

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.done;
    }

    /**
     * Returns true only for the caller that moved the counter from 0, which then owns delivery;
     * later callers just add pending work.
     */
    public final boolean enter() {
        return this.workCount.getAndIncrement() == 0;
    }

    /**
     * The plain read first skips the compare-and-set when work is already in progress.
     */
    public final boolean fastEnter() {
        return this.workCount.get() == 0 && this.workCount.compareAndSet(0, 1);
    }

    /**
     * Does nothing here, so values delivered on the fast path are dropped unless a subclass
     * overrides this.
     */
    @Override
    public void accept(ValueConsumer<? super V> target, U v) { }

    protected final void emit(U v, boolean delayError, Releasable disposable) {
        ValueConsumer<? super V> observer = this.consumer;
        DrainableQueue<U> q = this.queue;
        // A non-zero counter or a lost compare-and-set means another thread is delivering, so the
        // value is queued and the counter raised.
        if (this.workCount.get() != 0 || !this.workCount.compareAndSet(0, 1)) {
            q.offer(v);
            if (!this.enter()) {
                return;
            }
        } else {
            accept(observer, v);
            // If other threads queued values while accept ran, the counter stays above zero and
            // this thread drains them.
            if (this.addWork(-1) == 0) {
                return;
            }
        }

        DrainLoops.drain(q, observer, delayError, disposable, this);
    }

    // Like emit, but only takes the fast path while the queue is empty so that order is kept.
    public final void emitOrdered(U v, boolean delayError, Releasable disposable) {
        ValueConsumer<? super V> observer = this.consumer;
        DrainableQueue<U> q = this.queue;
        if (this.workCount.get() == 0 && this.workCount.compareAndSet(0, 1)) {
            // A non-empty queue means earlier values still wait, so this value goes behind them;
            // the counter stays at 1 and this thread drains.
            if (q.isEmpty()) {
                accept(observer, v);
                if (this.addWork(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            if (!this.enter()) {
                return;
            }
        }

        DrainLoops.drain(q, observer, delayError, disposable, this);
    }

    @Override
    public final Throwable getError() {
        return this.error;
    }

    @Override
    public final int addWork(int delta) {
        return this.workCount.addAndGet(delta);
    }

    public AbstractEmitter(ValueConsumer<? super V> actual, DrainableQueue<U> queue) {
        this.consumer = actual;
        this.queue = queue;
    }
}
