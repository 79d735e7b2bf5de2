/*
 * Injection component that declares inject for the view model's Factory. Its Builder takes an
 * Application and a tag string, each returning the Builder, before build.
 */
package o;

import android.app.Application;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

@InjectorComponent
public interface USBankAccountFormViewModelFactoryComponent {
    void inject(USBankAccountFormViewModel.Factory factory);

    public interface Builder {
        USBankAccountFormViewModelFactoryComponent build();
        Builder withApplication(Application application);
        Builder withTag(String tag);
    }
}
