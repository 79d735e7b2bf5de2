/*
 * Dependency graph that injects the Google Pay payment method view model factory. Its Builder
 * takes the launcher args, a logging flag, product usage tags, a publishable key, an optional
 * account id and an Android context, and build() must be called before inject.
 */
package o;

import android.content.Context;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;

import java.util.Set;

@setOnCapturedPointerListener
public interface GooglePayLauncherComponent {
    void inject(GooglePayPaymentMethodLauncherViewModel.Factory factory);

    interface Builder {
        Builder args(time.invoke args);

        /**
         * The name in each annotation tags the bound value, so that two Strings or two
         * getImageMatrix<String> values stay apart.
         */
        Builder enableLogging(@requestPointerCapture(invokeSuspend = "enableLogging") boolean enableLogging);

        Builder productUsage(@requestPointerCapture(invokeSuspend = "productUsage") Set<String> productUsage);

        GooglePayLauncherComponent build();

        Builder publishableKey(@requestPointerCapture(invokeSuspend = "publishableKey") getImageMatrix<String> publishableKey);

        Builder context(Context context);

        Builder stripeAccountId(@requestPointerCapture(invokeSuspend = "stripeAccountId") getImageMatrix<String> stripeAccountId);
    }
}
