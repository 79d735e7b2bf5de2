/*
 * Holds a Future in an atomic reference alongside two sentinel tasks, FINISHED and DISPOSED, which
 * are compared by identity. dispose swaps in DISPOSED only once and cancels any earlier future,
 * interrupting it only when the calling thread is not runner.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
  private static final long serialVersionUID = 1811839108042568751L;

  protected static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

  protected static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

  protected Thread runner;
  protected final Runnable runnable;

  FutureDisposable(Runnable runnable) {
      this.runnable = runnable;
  }

  @Override
  public final void dispose() {
      Future<?> f = get();
      if (f != FINISHED && f != DISPOSED) {
          if (compareAndSet(f, DISPOSED)) {
              if (f != null) {
                  f.cancel(runner != Thread.currentThread());
              }
          }
      }
  }

  @Override
  public final boolean isDisposed() {
      Future<?> f = get();
      return f == FINISHED || f == DISPOSED;
  }

  /**
   * Retries the compare-and-set until it wins. A future set after dispose is cancelled at once,
   * and one set after FINISHED is ignored, so a late setFuture cannot bring back a task that has
   * ended.
   */
  public final void setFuture(Future<?> future) {
      for (;;) {
          Future<?> current = get();
          if (current == FINISHED) {
              break;
          }
          if (current == DISPOSED) {
              future.cancel(runner != Thread.currentThread());
              break;
          }
          if (compareAndSet(current, future)) {
              break;
          }
      }
  }

  public Runnable getWrappedRunnable() {
      return runnable;
  }
}
