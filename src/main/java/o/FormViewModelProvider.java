/*
 * Supplies a USBankAccountFormViewModel through get; the Builder takes the view model's arguments
 * and a DelegateAdapter, each returning the Builder, before build.
 */
package o;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

public interface FormViewModelProvider {
    USBankAccountFormViewModel get();

    public interface Builder {
        FormViewModelProvider build();
        Builder withArgs(USBankAccountFormViewModel.valueOf args);
        Builder withDelegateAdapter(DelegateAdapter adapter);
    }
}
