/*
 * Sets the subcomponent builder provider field on a PollingViewModel.Factory, replacing any
 * earlier value.
 */
package o;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;

public final class PollingViewModelFactoryInjector {
    public static void bind(PollingViewModel.Factory factory, animate<setFinishOnTouchOutside.invoke> subcomponentBuilderProvider) {
        factory.subcomponentBuilderProvider = subcomponentBuilderProvider;
    }
}
