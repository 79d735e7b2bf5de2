/*
 * Runs a Callable on the executor from TransitLine.MediaBrowserCompatMediaItem() as soon as it is
 * constructed, storing its result in a field. The latch starts at one and is counted down once the
 * callable ends, so a thread waiting on it is released even when the call throws.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public final class LockOnGetVariable<T> {
   private CountDownLatch latch;
   private T result;

   public LockOnGetVariable(Callable<T> callable) {
      KotlinIntrinsics.values(callable, "");
      super();
      this.latch = new CountDownLatch(1);
      TransitLine transitLine = TransitLine.valueOf;
      LockOnGetVariable<T> variable = this;
      TransitLine.MediaBrowserCompatMediaItem().execute((Runnable)new FutureTask<>(() -> create(variable, callable)));
   }

   // Stores the callable's result and always releases the latch.
   private static final Void create(LockOnGetVariable variable, Callable callable) throws Exception {
      KotlinIntrinsics.values(variable, "");
      KotlinIntrinsics.values(callable, "");
      try {
         variable.result = callable.call();
      } finally {
         CountDownLatch latch = variable.latch;
         if (latch != null) {
            latch.countDown();
         }
      }

      return null;
   }
}
