/*
 * Link in the engine config chain: it runs the older chained block and then the new one on the
 * same HttpClientEngineConfig. Unlike the plugin chain, oldConfig is not null-checked, because
 * KtorHttpClientConfig passes its current block, which starts as a non-null singleton.
 */
package o;

final class KtorHttpClientConfig$valueOf extends setProgressDrawableTiled implements animateTransform
{
    final animateTransform $block;
    final animateTransform $oldConfig;
    
    KtorHttpClientConfig$valueOf(final animateTransform $oldConfig, final animateTransform $block) {
        super(1);
        this.$oldConfig = $oldConfig;
        this.$block = $block;
    }

    @Override
    public Object invoke(Object arg) {
        invoke((HttpClientEngineConfig) arg);
        return setCertificate.values;
    }
    
    public final void invoke(final HttpClientEngineConfig engineConfig) {
        KotlinIntrinsics.values(engineConfig, "");
        this.$oldConfig.invoke(engineConfig);
        this.$block.invoke(engineConfig);
    }
}
