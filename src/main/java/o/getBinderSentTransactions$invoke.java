package o;

/**
 * Stateless default config block, shared as a singleton.
 */
final class getBinderSentTransactions$invoke extends setProgressDrawableTiled implements animateTransform
{
    public static final getBinderSentTransactions$invoke INSTANCE;
    
    static {
        INSTANCE = new getBinderSentTransactions$invoke();
    }

    @Override
    public Object invoke(Object arg) {
        invoke((HttpClientEngineConfig) arg);
        return setCertificate.values;
    }
    
    public final void invoke(final HttpClientEngineConfig engineConfig) {
        // No configuration is applied. The argument is only passed on.
        KotlinIntrinsics.values(engineConfig, "");
    }

    getBinderSentTransactions$invoke() {
        super(1);
    }
}
