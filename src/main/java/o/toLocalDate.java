package o;

import android.app.Application;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetConfigurationModule;

public final class toLocalDate implements DaggerFactory {
    private final animate<Application> provider;

    @Override
    public Object values() {
        return create();
    }

    public toLocalDate(animate<Application> provider) {
        this.provider = provider;
    }

    public String create() {
        return nameOf(this.provider.values());
    }

    public static toLocalDate invokeSuspend(animate<Application> applicationProvider) {
        return new toLocalDate(applicationProvider);
    }

    public static String nameOf(Application application) {
        return getConnectedHdcpLevel.invokeSuspend(FinancialConnectionsSheetConfigurationModule.values.bGZ_(application));
    }
}
