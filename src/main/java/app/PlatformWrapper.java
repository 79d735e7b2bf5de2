/*
 * Adapts a ComponentFactoryDelegate to the ComponentFactory interface by forwarding create with
 * its arguments unchanged. wrap builds one wrapper and hands it out through InstanceProviders.of.
 */
package app;

public final class PlatformWrapper implements ComponentFactory
{
    private final ComponentFactoryDelegate delegate;
    
    PlatformWrapper(final ComponentFactoryDelegate delegate) {
        this.delegate = delegate;
    }
    
    public static InstanceProvider<ComponentFactory> wrap(final ComponentFactoryDelegate delegate) {
        return InstanceProviders.of(new PlatformWrapper(delegate));
    }
    
    @Override
    public ComponentInstance create(final ValueSupplier<String> firstValue, final ValueSupplier<String> secondValue, final DependencyProvider<DependencyContainer.Entry> entryProvider) {
        return this.delegate.create(firstValue, secondValue, entryProvider);
    }
}
