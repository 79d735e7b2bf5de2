/*
 * Dependency component base that exposes one Injector; its inject accepts only
 * InlineSignupViewModel.Factory and routes it to the abstract inject overload, while any other
 * Injectable throws IllegalArgumentException. The nested Builder lists the values to supply before
 * build, with NamedValue telling apart the string, boolean and set bindings.
 */
package o;

import android.content.Context;

import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Set;

@DependencyComponent
public abstract class InjectorBase {
   /**
    * Created once per component and returned by injector, so all callers share this instance.
    */
   private final Injector injector = new Injector() {
      @Override
      public void inject(Injectable<?> viewModel) {
         Checks.checkNotNull(viewModel, "");
         if (viewModel instanceof InlineSignupViewModel.Factory) {
            // InjectorBase.this is required: a bare inject call here would resolve to this
            // anonymous Injector's own inject method.
            InjectorBase.this.inject((InlineSignupViewModel.Factory)viewModel);
         } else {
            // Here this is the anonymous Injector, so the message names it rather than the
            // component.
            throw new IllegalArgumentException("invalid Injectable " + viewModel + " requested in " + this);
         }
      }
   };

   public final Injector injector() {
      return this.injector;
   }

   public abstract InjectedComponent component();

   public abstract InjectorSubcomponent.Builder subcomponentBuilder();

   public abstract void inject(InlineSignupViewModel.Factory factory);

   public interface Builder {
      InjectorBase build();

      Builder subcomponentBuilder(InjectorSubcomponent.Builder builder);

      Builder stripeAccountId(@NamedValue(name = "stripeAccountId") ValueGetter<String> stripeAccountId);

      Builder context(Context context);

      Builder paymentAnalyticsRequestFactory(PaymentAnalyticsRequestFactory factory);

      Builder publishableKey(@NamedValue(name = "publishableKey") ValueGetter<String> publishableKey);

      Builder logger(SignupLogger logger);

      /**
       * workContext and uiContext share the DispatchContext type and are told apart only by which
       * builder method receives them.
       */
      Builder workContext(DispatchContext context);

      Builder enableLogging(@NamedValue(name = "enableLogging") boolean enableLogging);

      Builder configuration(SignupConfiguration configuration);

      Builder productUsage(@NamedValue(name = "productUsage") Set<String> productUsage);

      Builder environment(SignupEnvironment environment);

      Builder uiContext(DispatchContext context);
   }
}
