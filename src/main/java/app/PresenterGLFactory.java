/*
 * Supplies PresenterGL instances. get() forwards to create(), which reads one value from each of
 * the five providers at that moment and hands them to the static create, which constructs a new
 * PresenterGL every time. The providers are not read at construction, only on each create().
 */
package app;

import android.content.Context;

public final class PresenterGLFactory implements ObjectSupplier {
    private final Provider<Factory<String>> cacheProvider;
    private final Provider<Config> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Encoder> encoderProvider;
    private final Provider<Storage> storageProvider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * Argument order is context, cache, storage, encoder, config, not the field order; of() uses
     * the same order.
     */
    public PresenterGLFactory(Provider<Context> contextProvider, Provider<Factory<String>> cacheProvider, Provider<Storage> storageProvider, Provider<Encoder> encoderProvider, Provider<Config> configProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.encoderProvider = encoderProvider;
        this.configProvider = configProvider;
    }

    public PresenterGL create() {
        return create(this.contextProvider.get(), this.cacheProvider.get(), this.storageProvider.get(), this.encoderProvider.get(), this.configProvider.get());
    }

    public static PresenterGLFactory of(Provider<Context> contextProvider, Provider<Factory<String>> cacheProvider, Provider<Storage> storageProvider, Provider<Encoder> encoderProvider, Provider<Config> configProvider) {
        return new PresenterGLFactory(contextProvider, cacheProvider, storageProvider, encoderProvider, configProvider);
    }

    /**
     * Direct construction for callers already holding every dependency.
     */
    public static PresenterGL create(Context context, Factory<String> cache, Storage storage, Encoder encoder, Config config) {
        return new PresenterGL(context, cache, storage, encoder, config);
    }
}
