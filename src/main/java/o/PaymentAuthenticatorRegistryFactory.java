/*
 * A DaggerFactory that builds CompletableFutureCallAdapterFactoryCallCancelCompletableFuture
 * objects from three injected animate providers. values() and invoke() read each provider's
 * values() at call time, in the order converter, call, map. They then pass the results to the
 * static invokeSuspend, which constructs a new instance every time. The static invoke builds the
 * factory itself, so the same arguments give the same wiring whether callers use the constructor
 * or the static method.
 */
package o;

import com.stripe.android.model.StripeIntent;

import java.util.Map;

public final class PaymentAuthenticatorRegistryFactory implements DaggerFactory {
    private final animate<Converter> invoke;
    private final animate<DefaultCallAdapterFactoryExecutorCallbackCall> valueOf;
    private final animate<Map<Class<? extends StripeIntent.invoke>, stringConverter<StripeIntent>>> create;

    public PaymentAuthenticatorRegistryFactory(animate<Converter> invoke, animate<DefaultCallAdapterFactoryExecutorCallbackCall> valueOf, animate<Map<Class<? extends StripeIntent.invoke>, stringConverter<StripeIntent>>> create) {
        this.invoke = invoke;
        this.valueOf = valueOf;
        this.create = create;
    }

    @Override
    public Object values() {
        return invoke();
    }

    public CompletableFutureCallAdapterFactoryCallCancelCompletableFuture invoke() {
        // The providers are queried on each call rather than once, so whatever each provider
        // supplies at that moment is what the new object gets.
        return invokeSuspend(this.invoke.values(), this.valueOf.values(), this.create.values());
    }

    public static PaymentAuthenticatorRegistryFactory invoke(animate<Converter> converterProvider, animate<DefaultCallAdapterFactoryExecutorCallbackCall> callProvider, animate<Map<Class<? extends StripeIntent.invoke>, stringConverter<StripeIntent>>> mapProvider) {
        return new PaymentAuthenticatorRegistryFactory(converterProvider, callProvider, mapProvider);
    }

    /**
     * Constructs directly from ready values, skipping the providers. It is used by invoke() and
     * can be used to build an instance without a factory.
     */
    public static CompletableFutureCallAdapterFactoryCallCancelCompletableFuture invokeSuspend(Converter converter, DefaultCallAdapterFactoryExecutorCallbackCall call, Map<Class<? extends StripeIntent.invoke>, stringConverter<StripeIntent>> map) {
        return new CompletableFutureCallAdapterFactoryCallCancelCompletableFuture(converter, call, map);
    }
}
