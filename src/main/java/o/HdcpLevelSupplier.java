/*
 * Produces an HdcpLevel on demand. get asks the three providers for the current Months, Action and
 * Options and passes them, with the module, to the module's invokeSuspend. It then maps that
 * result through HdcpLevelMapper. The static hdcpLevel does the same work for callers that already
 * hold the three values, and create is a factory with the same arguments as the constructor.
 */
package o;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeModule;

public final class HdcpLevelSupplier implements ValueSupplier {
    private final FinancialConnectionsSheetNativeModule module;
    private final Provider<Months> months;
    private final Provider<Actions.Action> action;
    private final Provider<Actions.Options> options;

    @Override
    public Object get() {
        HdcpLevel getHdcpLevel = getHdcpLevel();
        return getHdcpLevel;
    }

    public HdcpLevelSupplier(FinancialConnectionsSheetNativeModule module, Provider<Months> months, Provider<Actions.Action> action, Provider<Actions.Options> options) {
        this.module = module;
        this.months = months;
        this.action = action;
        this.options = options;
    }

    public HdcpLevel getHdcpLevel() {
        // All three providers are queried again on each call, so this class keeps nothing between
        // calls.
        return hdcpLevel(module, months.get(), action.get(), options.get());
    }

    public static HdcpLevelSupplier create(FinancialConnectionsSheetNativeModule module, Provider<Months> provider, Provider<Actions.Action> provider2, Provider<Actions.Options> provider3) {
        return new HdcpLevelSupplier(module, provider, provider2, provider3);
    }

    public static HdcpLevel hdcpLevel(FinancialConnectionsSheetNativeModule module, Months months, Actions.Action action, Actions.Options options) {
        return HdcpLevelMapper.map(module.invokeSuspend(months, action, options));
    }
}
