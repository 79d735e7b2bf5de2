/*
 * Injects a SubComponent.Builder into the given launcher view-model Factory by assigning its
 * subComponentBuilder field directly.
 */
package o;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;

public final class FactorySetter {
    public static void setSubComponentBuilder(GooglePayPaymentMethodLauncherViewModel.Factory factory, SubComponent.Builder subComponentBuilder) {
        factory.subComponentBuilder = subComponentBuilder;
    }
}
