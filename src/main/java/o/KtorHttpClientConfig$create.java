/*
 * Installer for one plugin, kept in a config's subscribers map. Applied to a target, it gets the
 * target's setOnHoverListener and passes the singleton factory along. It builds the plugin
 * instance from the chained configure blocks stored under the plugin's key in the config that
 * target.valueOf() returns. The plugin then attaches the instance to the target, and the instance
 * is stored in the listener under the same key.
 */
package o;

final class KtorHttpClientConfig$create extends setProgressDrawableTiled implements animateTransform
{
    final halfToShortBits $plugin;
    
    KtorHttpClientConfig$create(final halfToShortBits $plugin) {
        super(1);
        this.$plugin = $plugin;
    }

    @Override
    public Object invoke(Object arg) {
        invoke((getBinderReceivedTransactions) arg);
        return setCertificate.values;
    }
    
    public final void invoke(final getBinderReceivedTransactions target) {
        KotlinIntrinsics.values(target, "");
        final setOnHoverListener listener = target.values().values(byteValue.values(), (getImageMatrix)KtorHttpClientConfig$create$invoke.INSTANCE);
        final halfToShortBits $plugin = this.$plugin;
        final Object value = KtorHttpClientConfig.valueOf(target.valueOf()).get($plugin.invoke());
        KotlinIntrinsics.create(value);
        final Object instance = $plugin.invoke((animateTransform)value);
        $plugin.values(instance, target);
        listener.values(this.$plugin.invoke(), instance);
    }
}
