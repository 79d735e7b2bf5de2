/*
 * Dagger-style factory that yields a String derived from the injected Application. Both values()
 * and create() read the application from the provider and pass it to nameOf, which runs it through
 * a configuration-module lookup and then getConnectedHdcpLevel.invokeSuspend.
 */
package o;

import android.app.Application;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetConfigurationModule;

public final class FinancialConnectionsApplicationIdFactory implements DaggerFactory {
    private final animate<Application> provider;

    @Override
    public Object values() {
        return create();
    }

    public FinancialConnectionsApplicationIdFactory(animate<Application> provider) {
        this.provider = provider;
    }

    public String create() {
        return nameOf(this.provider.values());
    }

    /**
     * Static creation entry point, equivalent to calling the constructor with the same provider.
     */
    public static FinancialConnectionsApplicationIdFactory invokeSuspend(animate<Application> applicationProvider) {
        return new FinancialConnectionsApplicationIdFactory(applicationProvider);
    }

    public static String nameOf(Application application) {
        return getConnectedHdcpLevel.invokeSuspend(FinancialConnectionsSheetConfigurationModule.values.bGZ_(application));
    }
}
