/*
 * Keeps the latest placed coordinates and a scroll handler read from locals, for subclasses to
 * use. onPlaced stores the coordinates and onLocalsUpdated reads the override through the
 * null-provider key. getView hides coordinates that are no longer attached.
 */
package app;

public abstract class ViewAwareDelegate implements LocalValueConsumer, PlacementListener {
    private final RectangleScrollHandler defaultValue;
    private NodeCoordinates view;
    private RectangleScrollHandler override;

    public ViewAwareDelegate(RectangleScrollHandler defaultProvider) {
        NullChecks.checkParameter(defaultProvider, "");
        defaultValue = defaultProvider;
    }

    protected final NodeCoordinates getView() {
        NodeCoordinates method = view;
        return (method != null && method.isAttached()) ? method : null;
    }

    protected final RectangleScrollHandler resolveValue() {
        RectangleScrollHandler provider = override;
        // A null override, such as the null-provider key's supplier returns, falls back to the
        // handler given to the constructor.
        return provider == null ? defaultValue : provider;
    }

    @Override // app.LocalValueConsumer
    public void onLocalsUpdated(LocalValueScope scope) {
        NullChecks.checkParameter(scope, "");
        override = (RectangleScrollHandler) scope.getValue((LocalKey) NullProviders.getNullProvider());
    }

    @Override // app.PlacementListener
    public void onPlaced(NodeCoordinates method) {
        NullChecks.checkParameter(method, "");
        view = method;
    }
}
