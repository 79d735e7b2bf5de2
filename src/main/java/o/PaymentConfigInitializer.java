/*
 * Zero-argument factory behind PaymentConfigHolder's holder; its invoke always returns null.
 */
package o;

final class PaymentConfigInitializer extends Lambda<PaymentConfig> implements Function0<PaymentConfig> {
    public static final PaymentConfigInitializer INSTANCE = new PaymentConfigInitializer();

    PaymentConfigInitializer() {
        super(0);
    }

    @Override
    public final PaymentConfig invoke() {
        return null;
    }
}
