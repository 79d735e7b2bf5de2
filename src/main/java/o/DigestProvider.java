/*
 * Factory that supplies a Dispatcher built by DispatcherFactory from a CoroutineContextModule's
 * values. The static provide needs no instance, while get and the instance provide reuse the
 * module given at construction.
 */
package o;

import com.stripe.android.core.injection.CoroutineContextModule;

public final class DigestProvider implements DaggerFactory {
    private final CoroutineContextModule module;

    public DigestProvider(CoroutineContextModule coroutineContextModule) {
        module = coroutineContextModule;
    }

    public static DigestProvider create(CoroutineContextModule coroutineContextModule) {
        return new DigestProvider(coroutineContextModule);
    }

    public static Dispatcher provide(CoroutineContextModule coroutineContextModule) {
        return DispatcherFactory.provide(coroutineContextModule.values());
    }

    public Dispatcher provide() {
        return provide(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
