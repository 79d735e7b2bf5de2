/*
 * A Provider whose get() calls RetrofitFactory.create with the module's config on every call. This
 * class keeps no result between calls.
 */
package o;

import com.stripe.android.paymentsheet.injection.PaymentSheetViewModelModule;

public final class RetrofitProvider implements Provider {
   private PaymentSheetViewModelModule module;

   public RetrofitProvider(PaymentSheetViewModelModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      return this.getApi();
   }

   public static Retrofit.Api createApi(PaymentSheetViewModelModule module) {
      return RetrofitFactory.create(module.getRetrofitConfig());
   }

   public Retrofit.Api getApi() {
      return createApi(this.module);
   }
}
