/*
 * Component that supplies a GooglePayPaymentMethodLauncherViewModel.Factory through valueOf. Its
 * nested builder takes each input (context, logging flag, key providers, configuration, analytics
 * factory and more) through a method returning the builder for chaining, and invoke() produces the
 * component.
 */
package o;

import android.content.Context;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

@setOnCapturedPointerListener
public abstract class GooglePayPaymentMethodLauncherViewModelFactoryComponent {
    public abstract void valueOf(GooglePayPaymentMethodLauncherViewModel.Factory factory);

    public interface invoke {
        /**
         * The requestPointerCapture names tag the boolean and the two string providers so
         * same-typed inputs stay distinct.
         */
        invoke valueOf(@requestPointerCapture(invokeSuspend = "enableLogging") boolean enableLogging);

        invoke create(Context context);

        invoke invoke(setOnGroupClickListener listener);

        /**
         * The publishable key and account id are passed as getImageMatrix<String> providers rather
         * than as fixed strings.
         */
        invoke invokeSuspend(@requestPointerCapture(invokeSuspend = "publishableKey") getImageMatrix<String> publishableKeyProvider);

        invoke invokeSuspend(openDirectByteBuffer buffer);

        GooglePayPaymentMethodLauncherViewModelFactoryComponent invoke();

        invoke values(time.invoke configuration);

        invoke values(@requestPointerCapture(invokeSuspend = "stripeAccountId") getImageMatrix<String> stripeAccountIdProvider);

        invoke values(PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory);
    }
}
