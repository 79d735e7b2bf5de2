/*
 * Defers building the source until subscription: every subscribeActual calls the supplier afresh
 * and subscribes the observer to that result.
 */
package o;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends dispatchFinishTemporaryDetach<T> {

   final Callable<? extends dispatchCapturedPointerEvent<? extends T>> supplier;


   public ObservableDefer(Callable<? extends dispatchCapturedPointerEvent<? extends T>> supplier) {
      this.supplier = supplier;
   }

   @Override
   public void subscribeActual(onDisplayHint<? super T> observer) {
      dispatchCapturedPointerEvent source;
      try {
         source = forceHasOverlappingRendering.create(this.supplier.call(), "null ObservableSource supplied");
      } catch (Throwable error) {
         onHoverEvent.create(error);
         getRotationX.error(error, observer);
         return;
      }
      source.subscribe(observer);
   }
}
