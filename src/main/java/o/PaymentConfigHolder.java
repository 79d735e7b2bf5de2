/*
 * Exposes one static ValueHolder of PaymentConfig, built by ValueHolders.of from
 * PaymentConfigInitializer and shared by every caller of getConfig.
 */
package o;

public final class PaymentConfigHolder {
    private static final ValueHolder<PaymentConfig> CONFIG = ValueHolders.of((Function0) PaymentConfigInitializer.INSTANCE);

    public static final ValueHolder<PaymentConfig> getConfig() {
        return CONFIG;
    }
}
