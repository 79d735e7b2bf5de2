/*
 * Runs tasks on a ScheduledExecutorService built from the supplied thread factory. Each scheduling
 * method first passes the runnable through hasPointerCapture.create and wraps it in a task object.
 * It then submits the task at once when the delay is zero or negative, or schedules it otherwise,
 * and hands the resulting Future back to the task. A RejectedExecutionException is reported to
 * hasPointerCapture.values rather than thrown. The volatile disposed flag is shared by all
 * methods; dispose and valueOf each set it once and shut the executor down, with and without
 * interrupting running work.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class NewThreadWorker extends onVisibilityChanged.invoke {
   /**
    * Read without a lock by invokeSuspend on any thread, so it is volatile; it goes from false to
    * true and is never reset.
    */
   volatile boolean disposed;
   private final ScheduledExecutorService executor;

   public NewThreadWorker(ThreadFactory threadFactory) {
      this.executor = playSoundEffect.values(threadFactory);
   }

   @Override
   public RxDisposable invokeSuspend(Runnable runnable) {
      // Delay 0 always takes the submit branch, so the null unit is never used.
      return this.invokeSuspend(runnable, 0L, (TimeUnit)null);
   }

   @Override
   public RxDisposable invokeSuspend(Runnable runnable, long delay, TimeUnit unit) {
      // Once disposed, no work is scheduled and the shared getRotationX.INSTANCE is returned;
      // otherwise the call goes to the parent-tracked variant with no parent.
      return (RxDisposable)(this.disposed ? getRotationX.INSTANCE : this.invoke(runnable, delay, unit, (getMeasuredHeightAndState)null));
   }

   /**
    * Unlike invokeSuspend, this variant does not check disposed; a shut-down executor shows up as
    * a rejection in the catch below.
    */
   public RxDisposable invoke(Runnable runnable, long delay, TimeUnit unit) {
      performHapticFeedback task = new performHapticFeedback(hasPointerCapture.create(runnable));

      RxDisposable result;
      try {
         Future future;
         // Negative delays are treated like zero, so a delay of -5 runs immediately and unit may
         // be null.
         if (delay <= 0L) {
            future = this.executor.submit(task);
         } else {
            future = this.executor.schedule(task, delay, unit);
         }

         // The Future is attached only after submit or schedule returns, so the task can start
         // before it holds its Future.
         task.setFuture(future);
         result = task;
      } catch (RejectedExecutionException e) {
         hasPointerCapture.values(e);
         result = getRotationX.INSTANCE;
      }

      return result;
   }

   public RxDisposable invokeSuspend(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      runnable = hasPointerCapture.create(runnable);
      // scheduleAtFixedRate throws IllegalArgumentException for a period of zero or less, so that
      // case becomes a one-shot run.
      if (period <= 0L) {
         onSetAlpha task = new onSetAlpha(runnable, this.executor);

         RxDisposable result;
         try {
            Future future;
            if (initialDelay <= 0L) {
               future = this.executor.submit(task);
            } else {
               future = this.executor.schedule(task, initialDelay, unit);
            }

            task.values(future);
            result = task;
         } catch (RejectedExecutionException e) {
            hasPointerCapture.values(e);
            result = getRotationX.INSTANCE;
         }

         return result;
      } else {
         // The periodic branch has no separate immediate path; an initialDelay of 0 starts the
         // first run at once.
         getWindowSystemUiVisibility periodicTask = new getWindowSystemUiVisibility(runnable);

         RxDisposable result;
         try {
            periodicTask.setFuture(this.executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit));
            result = periodicTask;
         } catch (RejectedExecutionException e) {
            hasPointerCapture.values(e);
            result = getRotationX.INSTANCE;
         }

         return result;
      }
   }

   /**
    * With a non-null parent, the task is first offered to parent.values; if that returns false,
    * the task is returned unscheduled. The task is returned even when the executor rejects it.
    */
   public setSystemUiVisibility invoke(Runnable runnable, long delay, TimeUnit unit, getMeasuredHeightAndState parent) {
      Runnable decorated = hasPointerCapture.create(runnable);
      setSystemUiVisibility task = new setSystemUiVisibility(decorated, parent);
      if (parent != null && !parent.values(task)) {
         return task;
      } else {
         try {
            if (delay <= 0L) {
               // The cast selects the Callable overload of submit and schedule.
               task.setFuture(this.executor.submit((Callable)task));
            } else {
               task.setFuture(this.executor.schedule((Callable)task, delay, unit));
            }
         } catch (RejectedExecutionException e) {
            if (parent != null) {
               // On rejection the task is passed back to parent.valueOf, balancing the earlier
               // parent.values call.
               parent.valueOf(task);
            }

            hasPointerCapture.values(e);
         }

         return task;
      }
   }

   @Override
   public void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         // shutdownNow also attempts to interrupt tasks that are already running and drops queued
         // ones.
         this.executor.shutdownNow();
      }
   }

   public void valueOf() {
      if (!this.disposed) {
         this.disposed = true;
         // shutdown lets already-queued tasks finish but refuses new ones; later submissions are
         // rejected and handled by the catch blocks above.
         this.executor.shutdown();
      }
   }

   @Override
   public boolean isDisposed() {
      return this.disposed;
   }
}
