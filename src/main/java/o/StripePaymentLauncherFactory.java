/*
 * Builds isDefaultMethod instances from three per-call arguments plus seven values taken from
 * animate providers held since construction. The instance invokeSuspend reads every provider
 * through values() on each call, so each build uses the providers' current results. It then hands
 * off to the static invokeSuspend, which calls the constructor directly. The static invoke only
 * wraps the seven providers in a new factory.
 */
package o;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Set;

public final class StripePaymentLauncherFactory {
   /**
    * None of the seven providers is read at construction; each is consulted only when
    * invokeSuspend runs.
    */
   private final animate<android.content.Context> context;
   private final animate<Boolean> enabled;
   private final animate<setOnGroupClickListener> clickListener;
   private final animate<setOnGroupClickListener> longClickListener;
   private final animate<openDirectByteBuffer> buffer;
   private final animate<PaymentAnalyticsRequestFactory> factory;
   private final animate<Set<String>> names;

   public StripePaymentLauncherFactory(animate<android.content.Context> context, animate<Boolean> enabled, animate<setOnGroupClickListener> clickListener, animate<setOnGroupClickListener> longClickListener, animate<openDirectByteBuffer> buffer, animate<PaymentAnalyticsRequestFactory> factory, animate<Set<String>> names) {
      this.context = context;
      this.enabled = enabled;
      this.clickListener = clickListener;
      this.longClickListener = longClickListener;
      this.buffer = buffer;
      this.factory = factory;
      this.names = names;
   }

   public isDefaultMethod invokeSuspend(getImageMatrix<String> paymentElementCallbackIdentifier, getImageMatrix<String> extraParams, onRetainCustomNonConfigurationInstance<defaultCallAdapterFactories.invoke> paymentConfigurationCallbackIdentifier) {
      // Arguments are passed by position in the static method's order. clickListener and
      // longClickListener share a type, so swapping them would still compile. The Boolean from
      // enabled is unboxed here, so a null from that provider throws NullPointerException.
      return invokeSuspend(paymentElementCallbackIdentifier, extraParams, paymentConfigurationCallbackIdentifier, this.context.values(), this.enabled.values().booleanValue(), this.clickListener.values(), this.longClickListener.values(), this.buffer.values(), this.factory.values(), this.names.values());
   }

   public static StripePaymentLauncherFactory invoke(animate<android.content.Context> context, animate<Boolean> enabled, animate<setOnGroupClickListener> clickListener, animate<setOnGroupClickListener> longClickListener, animate<openDirectByteBuffer> buffer, animate<PaymentAnalyticsRequestFactory> factory, animate<Set<String>> names) {
      return new StripePaymentLauncherFactory(context, enabled, clickListener, longClickListener, buffer, factory, names);
   }

   /**
    * Callable without a factory instance when all ten values are already at hand; it adds no
    * checks of its own.
    */
   public static isDefaultMethod invokeSuspend(getImageMatrix<String> paymentElementCallbackIdentifier, getImageMatrix<String> extraParams, onRetainCustomNonConfigurationInstance<defaultCallAdapterFactories.invoke> paymentConfigurationCallbackIdentifier, android.content.Context context, boolean enabled, setOnGroupClickListener clickListener, setOnGroupClickListener longClickListener, openDirectByteBuffer buffer, PaymentAnalyticsRequestFactory factory, Set<String> names) {
      return new isDefaultMethod(paymentElementCallbackIdentifier, extraParams, paymentConfigurationCallbackIdentifier, context, enabled, clickListener, longClickListener, buffer, factory, names);
   }
}
