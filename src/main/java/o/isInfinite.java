package o;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
public final class isInfinite implements sendMessageAtTime<setCertificate> {
    public static final isInfinite INSTANCE = new isInfinite();

    private isInfinite() {
    }

    @Override
    public String toString() {
        return "WebSocketCapability";
    }
}
