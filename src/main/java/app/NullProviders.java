/*
 * Exposes one shared local key whose default value comes from a supplier that yields no handler.
 */
package app;

public final class NullProviders {
    private static final ProvidedLocalKey<RectangleScrollHandler> NULL_PROVIDER = LocalKeys.keyOf((ValueSupplier) NullScrollHandlerSupplier.INSTANCE);

    public static final ProvidedLocalKey<RectangleScrollHandler> getNullProvider() {
        return NULL_PROVIDER;
    }
}
