/*
 * Collects client configuration: a chained engine config block, cache, strict, frozen and debug
 * flags, and three insertion-ordered maps of handlers. invoke(block) and invokeSuspend(plugin,
 * configure) only record closures. Nothing runs until values(target) applies every installer and
 * named block to a target. Each installer then reads typed handlers through the static valueOf
 * accessor. values(other) merges another config into this one.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KtorHttpClientConfig<T extends HttpClientEngineConfig> {
    private boolean cacheEnabled;
    private animateTransform<? super T, setCertificate> configBlock;
    private boolean debug;
    private boolean frozen;
    /**
     * Blocks keyed by name, added by invokeSuspend(String, block); a second block under the same
     * name replaces the first.
     */
    private final Map<String, animateTransform<getBinderReceivedTransactions, setCertificate>> namedSubscribers;
    /**
     * One installer per plugin key, built by KtorHttpClientConfig$create when the plugin is first
     * registered.
     */
    private final Map<performContextClick<?>, animateTransform<getBinderReceivedTransactions, setCertificate>> subscribers;
    private boolean strict;
    /**
     * For each plugin key, every configure block registered so far, chained with the oldest first.
     */
    private final Map<performContextClick<?>, animateTransform<Object, setCertificate>> typedHandlers;

    /**
     * Static accessor that lets KtorHttpClientConfig$create read typedHandlers from outside the
     * instance.
     */
    public static final Map valueOf(KtorHttpClientConfig transactions) {
        return transactions.typedHandlers;
    }

    public KtorHttpClientConfig() {
        subscribers = new LinkedHashMap();
        typedHandlers = new LinkedHashMap();
        namedSubscribers = new LinkedHashMap();
        // The default block does nothing beyond passing its argument to
        // KotlinIntrinsics.values. It gives invoke a non-null block to chain
        // onto.
        configBlock = KtorHttpClientConfig$invoke.INSTANCE;
        cacheEnabled = true;
        strict = true;
        debug = createAccessibilityNodeInfo.values.values();
    }

    public final animateTransform<T, setCertificate> create() {
        return (animateTransform<T, setCertificate>) (animateTransform) configBlock;
    }

    /**
     * Each call wraps the current block: after invoke(A) and then invoke(B), the block is
     * valueOf(valueOf(default, A), B), which runs the default, then A, then B on the same engine
     * config.
     */
    public final void invoke(animateTransform<? super T, setCertificate> block) {
        KotlinIntrinsics.values(block, "");
        final animateTransform<? super T, setCertificate> configBlock = this.configBlock;
        this.configBlock = new KtorHttpClientConfig$valueOf(configBlock, block);
    }

    public final boolean invokeSuspend() {
        return cacheEnabled;
    }

    public final boolean valueOf() {
        return strict;
    }

    public final boolean invoke() {
        return frozen;
    }

    public final boolean values() {
        return debug;
    }

    // Default-argument overload: bit 2 of the mask replaces the block with a no-op.
    public static void valueOf(KtorHttpClientConfig config, halfToShortBits plugin, animateTransform configure,
            int mask, Object unused) {
        // Any mask with bit 2 set discards configure in favor of the no-op; all other bits are
        // ignored.
        config.invokeSuspend(plugin,
                (mask & 2) != 0 ? (animateTransform) KtorHttpClientConfig$values.INSTANCE : configure);
    }

    public final <TBuilder, TPlugin> void invokeSuspend(halfToShortBits<? extends TBuilder, TPlugin> plugin, animateTransform<? super TBuilder, setCertificate> configure) {
        KotlinIntrinsics.values(plugin, "");
        KotlinIntrinsics.values(configure, "");
        // Any earlier block for this key becomes the previous link of the new one (null on first
        // registration), and both run with the oldest first.
        final animateTransform<Object, setCertificate> transform = this.typedHandlers.get(plugin.invoke());
        this.typedHandlers.put(plugin.invoke(), (animateTransform<Object, setCertificate>)new KtorHttpClientConfig$invokeSuspend((animateTransform)transform, (animateTransform)configure));
        // Registering the same plugin again adds configure blocks but never a second installer, so
        // each application to a target installs the plugin once.
        if (this.subscribers.containsKey(plugin.invoke())) {
            return;
        }
        this.subscribers.put(plugin.invoke(), (animateTransform<getBinderReceivedTransactions, setCertificate>)new KtorHttpClientConfig$create(plugin));
    }

    public final void invokeSuspend(final String s, final animateTransform<? super getBinderReceivedTransactions, setCertificate> block) {
        KotlinIntrinsics.values(s, "");
        KotlinIntrinsics.values(block, "");
        this.namedSubscribers.put(s, (animateTransform<getBinderReceivedTransactions, setCertificate>)block);
    }

    /**
     * Installers run first, in order of first registration, and then named blocks in insertion
     * order.
     */
    public final void values(final getBinderReceivedTransactions target) {
        KotlinIntrinsics.values(target, "");
        final Iterator<animateTransform<getBinderReceivedTransactions, setCertificate>> iterator = this.subscribers.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(target);
        }
        final Iterator<animateTransform<getBinderReceivedTransactions, setCertificate>> iterator2 = this.namedSubscribers.values().iterator();
        while (iterator2.hasNext()) {
            iterator2.next().invoke(target);
        }
    }

    /**
     * Flags and all three maps are copied from other, and entries with equal keys take other's
     * value; the config block and the debug flag are left unchanged.
     */
    public final void values(final KtorHttpClientConfig<? extends T> other) {
        KotlinIntrinsics.values(other, "");
        this.cacheEnabled = other.cacheEnabled;
        this.strict = other.strict;
        this.frozen = other.frozen;
        this.subscribers.putAll((Map<? extends performContextClick<?>, ? extends animateTransform<getBinderReceivedTransactions, setCertificate>>)other.subscribers);
        this.typedHandlers.putAll((Map<? extends performContextClick<?>, ? extends animateTransform<Object, setCertificate>>)other.typedHandlers);
        this.namedSubscribers.putAll((Map<? extends String, ? extends animateTransform<getBinderReceivedTransactions, setCertificate>>)other.namedSubscribers);
    }
}
