/*
 * Wraps a provider of ConnectionsSheet.Configuration and maps each configuration it yields to a
 * String by a lookup in FinancialConnectionsSheetConfigurationModule.values. Both provide and get
 * read the provider again on every call, so no result is kept here.
 */
package o;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetConfigurationModule;

public final class ConfigurationSupplier implements ProvidedValue {
   private final ValueProvider<ConnectionsSheet.Configuration> provider;

   public ConfigurationSupplier(ValueProvider<ConnectionsSheet.Configuration> provider) {
      super();
      this.provider = provider;
   }

   public String get() {
      return format(this.provider.get());
   }

   public static ConfigurationSupplier of(ValueProvider<ConnectionsSheet.Configuration> provider) {
      return new ConfigurationSupplier(provider);
   }

   /**
    * Static, so the same mapping is reachable without building a supplier; get delegates here with
    * the provider's current value.
    */
   public static String format(ConnectionsSheet.Configuration configuration) {
      return ProvisionChecks.checkProvided(FinancialConnectionsSheetConfigurationModule.values.valueOf(configuration));
   }

   @Override
   public Object provide() {
      return this.get();
   }
}
