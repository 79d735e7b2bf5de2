/*
 * Singleton with no arguments that, on each invoke, registers a new entry wrapping a fresh queue
 * with the registry instance and returns the unit result.
 */
package o;

public final class ObserverSingleton extends FunctionBase implements NoArgFunction {
    public static final ObserverSingleton INSTANCE = new ObserverSingleton();

    @Override // o.NoArgFunction
    public final Object invoke() {
        ObserverRegistry registry = ObserverRegistry.INSTANCE;
        NullChecks.checkNotNull(registry);
        registry.register(new ObserverEntry(new ObserverQueue()));
        return UnitResult.INSTANCE;
    }

    public ObserverSingleton() {
        super(0);
    }
}
