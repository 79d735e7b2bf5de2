/*
 * A factory that holds a provider of the Context and builds a registrationEx from it. create() and
 * the DaggerFactory values() method both fetch the Context again on each call and pass it to the
 * static values(Context).
 */
package o;

import android.content.Context;

public final class setActionBar implements DaggerFactory {
   private final animate<Context> contextProvider;

   public setActionBar(animate<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static setActionBar create(animate<Context> contextProvider) {
      return new setActionBar(contextProvider);
   }

   public static registrationEx values(Context context) {
      // PollingViewModelModule.create.invoke turns the context into a value, which
      // getConnectedHdcpLevel.invokeSuspend then wraps as the registrationEx.
      return getConnectedHdcpLevel.invokeSuspend(com.stripe.android.paymentsheet.paymentdatacollection.polling.di.PollingViewModelModule.create.invoke(context));
   }

   public registrationEx create() {
      return values(this.contextProvider.values());
   }

   @Override
   public Object values() {
      return this.create();
   }
}
