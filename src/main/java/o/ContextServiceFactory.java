/*
 * Builds a new ContextService on every get or provide call, taking the Context from the supplied
 * provider at that moment rather than at construction.
 */
package o;

import android.content.Context;

/**
 * Creates a {@link ContextService} from a provided {@link Context}.
 */
public final class ContextServiceFactory implements ValueFactory {
    private final ValueProvider<Context> contextProvider;

    public ContextServiceFactory(ValueProvider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Untyped entry used through ValueFactory; it delegates to provide so both paths build the
     * service the same way.
     */
    @Override
    public Object get() {
        return provide();
    }

    public ContextService provide() {
        return create(contextProvider.get());
    }

    public static ContextServiceFactory of(ValueProvider<Context> provider) {
        return new ContextServiceFactory(provider);
    }

    public static ContextService create(Context context) {
        return new ContextService(context);
    }
}
