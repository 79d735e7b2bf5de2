/*
 * Singleton default engine config block: its typed invoke only passes the HttpClientEngineConfig
 * to KotlinIntrinsics.values, and the Object bridge casts its argument and returns
 * setCertificate.values.
 */
package o;

final class KtorHttpClientConfig$invoke extends setProgressDrawableTiled implements animateTransform
{
    public static final KtorHttpClientConfig$invoke INSTANCE;
    
    static {
        INSTANCE = new KtorHttpClientConfig$invoke();
    }

    @Override
    public Object invoke(Object arg) {
        invoke((HttpClientEngineConfig) arg);
        return setCertificate.values;
    }
    
    public final void invoke(final HttpClientEngineConfig engineConfig) {
        KotlinIntrinsics.values(engineConfig, "");
    }

    KtorHttpClientConfig$invoke() {
        super(1);
    }
}
