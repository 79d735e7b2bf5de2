/*
 * Declares an injection component whose Builder takes an Android context, an analytics request
 * factory, two execution contexts, a launcher dependency and several named values; build() returns
 * the component, which supplies a call-adapter factory and injects into a
 * PaymentLauncherViewModel.Factory.
 */
package o;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import java.util.Set;

@ChildComponent
public interface Component {
    DefaultCallAdapterFactory callAdapterFactory();

    void inject(PaymentLauncherViewModel.Factory factory);

    interface Builder {
        Builder analyticsRequestFactory(PaymentAnalyticsRequestFactory analyticsRequestFactory);

        Builder primaryContext(ExecutionContext context);

        Builder dependency(LauncherDependency dependency);

        Builder secondaryContext(ExecutionContext context);

        Builder enableLogging(@InjectName(value = "enableLogging") boolean enableLogging);

        Builder productUsage(@InjectName(value = "productUsage") Set<String> productUsage);

        /**
         * The two ValueSupplier<String> bindings share one type, so only their InjectName values
         * keep them apart.
         */
        Builder stripeAccountIdProvider(@InjectName(value = "stripeAccountId") ValueSupplier<String> stripeAccountIdProvider);

        Builder publishableKeyProvider(@InjectName(value = "publishableKey") ValueSupplier<String> publishableKeyProvider);

        Builder context(Context context);

        Component build();
    }
}
