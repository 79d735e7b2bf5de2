/*
 * Singleton value factory whose get boxes a boolean read from the financial connections sheet
 * configuration module on each call, with nothing cached. Holder creates the instance lazily on
 * first getInstance.
 */
package o;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetConfigurationModule;

public final class SheetConfiguration implements ValueFactory {
    public static SheetConfiguration getInstance() {
        return Holder.get();
    }

    public Boolean enabled() {
        return isEnabled();
    }

    @Override
    public Object get() {
        return enabled();
    }

    public static boolean isEnabled() {
        return FinancialConnectionsSheetConfigurationModule.values.invoke();
    }

    static final class Holder {
        private static final SheetConfiguration INSTANCE = new SheetConfiguration();

        static SheetConfiguration get() {
            return INSTANCE;
        }
    }
}
