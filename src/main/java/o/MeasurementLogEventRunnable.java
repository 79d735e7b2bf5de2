/*
 * Runnable that stores all arguments of one logEvent call when built. Each time run is invoked, it
 * makes that exact call on the target with the same argument order, so the call can be deferred to
 * whichever thread executes it.
 */
package o;

import android.os.Bundle;

final class MeasurementLogEventRunnable implements Runnable {
   private final setAvailableOnline target;
   private final String origin;
   private final String name;
   private final long timestamp;
   private final Bundle params;
   private final boolean callInterceptor;
   private final boolean forwardEvent;
   private final boolean fromOtherApp;
   private final String appId;

   MeasurementLogEventRunnable(
      setAvailableOnline target,
      String origin,
      String name,
      long timestamp,
      Bundle params,
      boolean callInterceptor,
      boolean forwardEvent,
      boolean fromOtherApp,
      String appId
   ) {
      this.target = target;
      this.origin = origin;
      this.name = name;
      this.timestamp = timestamp;
      // The Bundle is kept by reference, so changes made to it before run are seen by logEvent.
      this.params = params;
      this.callInterceptor = callInterceptor;
      this.forwardEvent = forwardEvent;
      this.fromOtherApp = fromOtherApp;
      this.appId = appId;
   }

   @Override
   public final void run() {
      this.target.logEvent(this.origin, this.name, this.timestamp, this.params, this.callInterceptor, this.forwardEvent, this.fromOtherApp, this.appId);
   }
}
