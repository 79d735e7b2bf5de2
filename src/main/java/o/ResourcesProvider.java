/*
 * Supplier that builds Resources on every get. It takes a Context from contextProvider, passes it
 * to the module's bPr_, and runs ProvisionChecks.checkNotNull on the result.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelModule;

public final class ResourcesProvider implements Supplier {
    private final USBankAccountFormViewModelModule module;
    private final InstanceProvider<Context> contextProvider;

    public ResourcesProvider(USBankAccountFormViewModelModule module, InstanceProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory equivalent to the constructor; it creates a new provider on each call.
     */
    public static ResourcesProvider create(USBankAccountFormViewModelModule module, InstanceProvider<Context> contextProvider) {
        return new ResourcesProvider(module, contextProvider);
    }

    public Resources getResources() {
        // The context is fetched again on every call, so each request goes through both the
        // context provider and the module.
        return provideResources(module, contextProvider.get());
    }

    public static Resources provideResources(USBankAccountFormViewModelModule module, Context context) {
        return ProvisionChecks.checkNotNull(module.bPr_(context));
    }

    @Override
    public Object get() {
        return getResources();
    }
}
