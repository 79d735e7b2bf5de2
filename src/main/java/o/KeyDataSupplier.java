/*
 * Supplies a String key. get takes a KeyData.Key from the provider and looks up its string in the
 * values table of FinancialConnectionsSheetConfigurationModule.
 */
package o;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetConfigurationModule;

public final class KeyDataSupplier implements ValueSupplier {
    private final Provider<KeyData.Key> provider;

    @Override
    public Object get() {
        return getKey();
    }

    public KeyDataSupplier(Provider<KeyData.Key> provider) {
        this.provider = provider;
    }

    public String getKey() {
        // The provider is asked on every call, so the result follows whatever key it yields at
        // that moment.
        return keyValue(provider.get());
    }

    public static KeyDataSupplier create(Provider<KeyData.Key> provider) {
        return new KeyDataSupplier(provider);
    }

    public static String keyValue(KeyData.Key key){
        return FinancialConnectionsSheetConfigurationModule.values.values(key);
    }
}
