/*
 * Link in a plugin's configure chain: it runs the previously stored block, if there is one, and
 * then the newly registered block on the same object, so earlier blocks are applied before later
 * ones.
 */
package o;

final class KtorHttpClientConfig$invokeSuspend extends setProgressDrawableTiled implements animateTransform
{
    final animateTransform<Object, setCertificate> $configure;
    final animateTransform<Object, setCertificate> $previousConfigBlock;
    
    KtorHttpClientConfig$invokeSuspend(final animateTransform<Object, setCertificate> $previousConfigBlock, final animateTransform<Object, setCertificate> $configure) {
        super(1);
        this.$previousConfigBlock = $previousConfigBlock;
        this.$configure = $configure;
    }

    @Override
    public Object invoke(Object arg) {
        accept(arg);
        return setCertificate.values;
    }
    
    public final void accept(final Object o) {
        KotlinIntrinsics.values(o, "");
        // The previous link is null for the first block registered under a plugin key, because
        // typedHandlers.get finds nothing then.
        if (this.$previousConfigBlock != null) {
            this.$previousConfigBlock.invoke(o);
        }
        this.$configure.invoke(o);
    }
}
