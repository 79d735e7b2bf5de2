package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * Runs the callable once at construction on TransitLine's executor. The latch, with a count of 1,
 * opens when the call ends.
 */
public final class getFactorCRTExponent<T> {
   private CountDownLatch latch;
   private T result;

   public getFactorCRTExponent(Callable<T> callable) {
      KotlinIntrinsics.values(callable, "");
      super();
      // Must exist before the task is submitted, because the task counts it down.
      this.latch = new CountDownLatch(1);
      TransitLine transitLine = TransitLine.valueOf;
      getFactorCRTExponent<T> exponent = this;
      TransitLine.MediaBrowserCompatMediaItem().execute((Runnable)new FutureTask<>(() -> create(exponent, callable)));
   }

   // Stores the callable's result and always releases the latch.
   private static final Void create(getFactorCRTExponent exponent, Callable callable) throws Exception {
      KotlinIntrinsics.values(exponent, "");
      KotlinIntrinsics.values(callable, "");
      try {
         // If call() throws, result stays null. The exception stays inside the FutureTask, which
         // is not kept, so it reaches no caller.
         exponent.result = callable.call();
      } finally {
         CountDownLatch latch = exponent.latch;
         if (latch != null) {
            latch.countDown();
         }
      }

      return null;
   }
}
