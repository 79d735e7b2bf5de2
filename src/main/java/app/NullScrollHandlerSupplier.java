/*
 * Singleton supplier whose invoke always returns null, serving as the default that stands for no
 * scroll handler.
 */
package app;

final class NullScrollHandlerSupplier extends FunctionBase<RectangleScrollHandler> implements ValueSupplier<RectangleScrollHandler> {
    public static final NullScrollHandlerSupplier INSTANCE = new NullScrollHandlerSupplier();

    NullScrollHandlerSupplier() {
        super(0);
    }

    @Override // app.ValueSupplier
    public final RectangleScrollHandler invoke() {
        return null;
    }
}
