/*
 * Singleton element spec. serializer() returns the serializer cached in a LazyValue, which runs
 * the lazyDescriptor factory on the first getValue. numberFormatter() builds a new formatter on
 * each call from the fixed "otp" currency.
 */
package o;

public final class OtpSpecSerializer extends ElementSpec {
    public static final OtpSpecSerializer INSTANCE = new OtpSpecSerializer();
    private static final LazyValue<Serializer<Object>> descriptor = LazyFactory.lazy(LazySafetyMode.PUBLICATION, (ValueFactory) OtpSpecSerializer$lazyDescriptor$1.INSTANCE);

    private final LazyValue<Serializer<Object>> descriptor() {
        return descriptor;
    }

    public final NumberFormatter numberFormatter() {
        Currency currency = currency();
        // A fresh locale object is created on every call; it is not cached.
        ULocale locale = new ULocale(0, 1, null);
        return new NumberFormatter(currency, locale);
    }

    private OtpSpecSerializer() {
        super(null);
    }

    public Currency currency() {
        return Currency.Companion.getInstance("otp");
    }

    public final Serializer<OtpSpecSerializer> serializer() {
        // The cached value is typed Serializer<Object> and is cast unchecked to
        // Serializer<OtpSpecSerializer>.
        return (Serializer) descriptor().getValue();
    }
}
