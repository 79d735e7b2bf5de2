/*
 * Injection factory that builds a new DayOfMonth on each values() or create() call, fetching the
 * dispatcher, the ThumbColor and the WorkContext from their providers in that order every time. of
 * wraps providers into a factory, and build constructs directly from ready instances.
 */
package o;

public final class DayOfMonthProvider implements ValueFactory {
    private final InstanceProvider<AnalyticsDispatcher> transformerProvider;
    private final InstanceProvider<ThumbColor> colorProvider;
    private final InstanceProvider<WorkContext> listenerProvider;

    public DayOfMonthProvider(InstanceProvider<AnalyticsDispatcher> transformerProvider, InstanceProvider<ThumbColor> colorProvider, InstanceProvider<WorkContext> listenerProvider) {
        this.transformerProvider = transformerProvider;
        this.colorProvider = colorProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object values() {
        return create();
    }

    public DayOfMonth create() {
        return build(this.transformerProvider.values(), this.colorProvider.values(), this.listenerProvider.values());
    }

    public static DayOfMonthProvider of(InstanceProvider<AnalyticsDispatcher> _transformerProvider, InstanceProvider<ThumbColor> _colorProvider, InstanceProvider<WorkContext> _listenerProvider) {
        return new DayOfMonthProvider(_transformerProvider, _colorProvider, _listenerProvider);
    }

    /**
     * Static path used by create; it takes ready values rather than providers.
     */
    public static DayOfMonth build(AnalyticsDispatcher textureContext, ThumbColor spannableFactory, WorkContext progressTransform) {
        return new DayOfMonth(textureContext, spannableFactory, progressTransform);
    }
}
