/*
 * Builds Session objects from five caller-supplied arguments plus ten dependencies held as animate
 * providers. The provider fields are set once in the constructor, and of is a static alternative
 * to that constructor. create reads each provider's current value on every call and passes all
 * fifteen values to the static newSession, which calls the Session constructor with them.
 */
package o;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Set;

import o.animate;
import o.animateTransform;

public final class AssistedSessionFactory {
    private final animate<android.content.Context> context;
    private final animate<animateTransform<Input, Output>> transformer;
    private final animate<Set<String>> keys;
    private final animate<Lookup<String>> read;
    private final animate<Lookup<String>> write;
    private final animate<Boolean> enabled;
    private final animate<Config> config;
    private final animate<PaymentAnalyticsRequestFactory> requestFactory;
    private final animate<Formatter> formatter;
    private final animate<Storage> storage;

    public AssistedSessionFactory(animate<android.content.Context> provider, animate<animateTransform<Input, Output>> provider2, animate<Set<String>> provider3, animate<Lookup<String>> provider4, animate<Lookup<String>> provider5, animate<Boolean> provider6, animate<Config> provider7, animate<PaymentAnalyticsRequestFactory> provider8, animate<Formatter> provider9, animate<Storage> provider10) {
        this.context = provider;
        this.transformer = provider2;
        this.keys = provider3;
        this.read = provider4;
        this.write = provider5;
        this.enabled = provider6;
        this.config = provider7;
        this.requestFactory = provider8;
        this.formatter = provider9;
        this.storage = provider10;
    }

    public Session create(Environment environment, Session.Listener listener, Session.Options options, Callback<Outcomes.Outcome> callback, boolean z) {
        // Argument order must match newSession's parameters. read and write are both
        // Lookup<String>, so swapping them would still compile. If the enabled provider yields
        // null, unboxing it throws a NullPointerException.
        return newSession(environment, listener, options, callback, z, this.context.values(), this.transformer.values(), this.keys.values(), this.read.values(), this.write.values(), this.enabled.values().booleanValue(), this.config.values(), this.requestFactory.values(), this.formatter.values(), this.storage.values());
    }

    public static AssistedSessionFactory of(animate<android.content.Context> provider, animate<animateTransform<Input, Output>> provider2, animate<Set<String>> provider3, animate<Lookup<String>> provider4, animate<Lookup<String>> provider5, animate<Boolean> provider6, animate<Config> provider7, animate<PaymentAnalyticsRequestFactory> provider8, animate<Formatter> provider9, animate<Storage> provider10) {
        return new AssistedSessionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Being static, it needs no providers, so a caller holding the plain values can build a
     * Session directly.
     */
    public static Session newSession(Environment environment, Session.Listener listener, Session.Options options, Callback<Outcomes.Outcome> callback, boolean z, android.content.Context context, animateTransform<Input, Output> function1, Set<String> set, Lookup<String> lookup, Lookup<String> lookup2, boolean z2, Config config, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, Formatter formatter, Storage storage) {
        return new Session(environment, listener, options, callback, z, context, function1, set, lookup, lookup2, z2, config, paymentAnalyticsRequestFactory, formatter, storage);
    }
}
