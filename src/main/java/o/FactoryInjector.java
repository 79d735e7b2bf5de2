/*
 * Sets the sub-component builder provider on a USBankAccountFormViewModel.Factory by direct field
 * assignment, replacing any provider it held before.
 */
package o;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

public final class FactoryInjector {
    public static void injectSubComponentBuilder(USBankAccountFormViewModel.Factory factory, animate<onProvideKeyboardShortcuts.invoke> subComponentBuilderProvider) {
        factory.subComponentBuilderProvider = subComponentBuilderProvider;
    }
}
