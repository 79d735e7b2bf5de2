/*
 * Singleton no-op configure block that KtorHttpClientConfig's mask overload puts in place when bit
 * 2 is set; it only passes its argument to KotlinIntrinsics.values.
 */
package o;

final class KtorHttpClientConfig$values extends setProgressDrawableTiled implements animateTransform
{
    public static final KtorHttpClientConfig$values INSTANCE;
    
    static {
        INSTANCE = new KtorHttpClientConfig$values();
    }

    @Override
    public Object invoke(Object arg) {
        accept(arg);
        return setCertificate.values;
    }

    public final void accept(final Object o) {
        KotlinIntrinsics.values(o, "");
    }

    KtorHttpClientConfig$values() {
        super(1);
    }
}
