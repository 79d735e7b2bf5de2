/*
 * Injects a subcomponent builder provider into a PaymentLauncherViewModel.Factory by writing the
 * factory's field directly, replacing any value stored before.
 */
package app;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

public final class FactoryProviderSetter
{
    public static void setSubComponentBuilderProvider(PaymentLauncherViewModel.Factory factory, InstanceProvider<LauncherSubcomponent.Builder> subComponentBuilderProvider) {
        factory.subComponentBuilderProvider = subComponentBuilderProvider;
    }
}
