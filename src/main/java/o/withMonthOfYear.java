/*
 * Factory whose values() returns the setRounding value obtained from a
 * FinancialConnectionsSheetNativeModule through roundingOf.
 */
package o;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeModule;

public final class withMonthOfYear implements DaggerFactory {
    private final FinancialConnectionsSheetNativeModule module;

    public withMonthOfYear(FinancialConnectionsSheetNativeModule financialConnectionsSheetNativeModule) {
        this.module = financialConnectionsSheetNativeModule;
    }

    public static withMonthOfYear of(FinancialConnectionsSheetNativeModule financialConnectionsSheetNativeModule) {
        return new withMonthOfYear(financialConnectionsSheetNativeModule);
    }

    public static setRounding roundingOf(FinancialConnectionsSheetNativeModule financialConnectionsSheetNativeModule) {
        // The module's invokeSuspend() result goes through getConnectedHdcpLevel.invokeSuspend.
        // Nothing is cached, so each call asks the module again.
        return getConnectedHdcpLevel.invokeSuspend(financialConnectionsSheetNativeModule.invokeSuspend());
    }

    public setRounding rounding() {
        return roundingOf(this.module);
    }

    @Override
    public Object values() {
        return rounding();
    }
}
