/*
 * Builds a Session from eleven dependencies, each supplied by its own animate provider. Calling
 * get reads every provider once, unboxes the flag and passes the values in a fixed order to the
 * static build method. build then calls the Session constructor. values returns the same result
 * through the Source interface. The static of and build methods let callers create the factory, or
 * a Session, directly.
 */
package o;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Set;

public final class SessionFactory implements Source {
    private final animate<android.content.Context> contextProvider;
    private final animate<Set<String>> stringSetProvider;
    private final animate<Registry<String>> firstRegistryProvider;
    private final animate<Registry<String>> secondRegistryProvider;
    private final animate<Boolean> flagProvider;
    private final animate<Callback> firstCallbackProvider;
    private final animate<Callback> secondCallbackProvider;
    private final animate<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
    private final animate<Transformer> transformerProvider;
    private final animate<Bytes> bytesProvider;
    private final animate<Text> textProvider;

    /**
     * This is the Source entry point; each call runs get and so constructs a new Session.
     */
    @Override
    public Object values() {
        return get();
    }

    /**
     * Only stores the providers; none of them is read until get is called.
     */
    public SessionFactory(animate<android.content.Context> contextProvider, animate<Set<String>> stringSetProvider, animate<Registry<String>> firstRegistryProvider, animate<Registry<String>> secondRegistryProvider, animate<Boolean> flagProvider, animate<Callback> firstCallbackProvider, animate<Callback> secondCallbackProvider, animate<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider, animate<Transformer> transformerProvider, animate<Bytes> bytesProvider, animate<Text> textProvider) {
        this.contextProvider = contextProvider;
        this.stringSetProvider = stringSetProvider;
        this.firstRegistryProvider = firstRegistryProvider;
        this.secondRegistryProvider = secondRegistryProvider;
        this.flagProvider = flagProvider;
        this.firstCallbackProvider = firstCallbackProvider;
        this.secondCallbackProvider = secondCallbackProvider;
        this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
        this.transformerProvider = transformerProvider;
        this.bytesProvider = bytesProvider;
        this.textProvider = textProvider;
    }

    public Session get() {
        // Providers are read in parameter order on every call. The flag is unboxed here, so a null
        // Boolean from its provider would throw a NullPointerException.
        return build(this.contextProvider.values(), this.stringSetProvider.values(), this.firstRegistryProvider.values(), this.secondRegistryProvider.values(), this.flagProvider.values().booleanValue(), this.firstCallbackProvider.values(), this.secondCallbackProvider.values(), this.paymentAnalyticsRequestFactoryProvider.values(), this.transformerProvider.values(), this.bytesProvider.values(), this.textProvider.values());
    }

    public static SessionFactory of(animate<android.content.Context> contextProvider, animate<Set<String>> stringSetProvider, animate<Registry<String>> firstRegistryProvider, animate<Registry<String>> secondRegistryProvider, animate<Boolean> flagProvider, animate<Callback> firstCallbackProvider, animate<Callback> secondCallbackProvider, animate<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider, animate<Transformer> transformerProvider, animate<Bytes> bytesProvider, animate<Text> textProvider) {
        return new SessionFactory(contextProvider, stringSetProvider, firstRegistryProvider, secondRegistryProvider, flagProvider, firstCallbackProvider, secondCallbackProvider, paymentAnalyticsRequestFactoryProvider, transformerProvider, bytesProvider, textProvider);
    }

    public static Session build(android.content.Context context, Set<String> set, Registry<String> firstRegistry, Registry<String> secondRegistry, boolean flag, Callback firstCallback, Callback secondCallback, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, Transformer transformer, Bytes bytes, Text text) {
        // The argument order must match the Session constructor exactly. The two Registry
        // parameters share a type, as do the two Callback parameters, so swapping either pair
        // would still compile.
        return new Session(context, set, firstRegistry, secondRegistry, flag, firstCallback, secondCallback, paymentAnalyticsRequestFactory, transformer, bytes, text);
    }
}
