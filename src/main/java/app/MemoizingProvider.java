/*
 * Wraps a provider so that later callers share the first value it stored. A volatile field is
 * checked before and again after taking the object's lock, and the delegate reference is dropped
 * once the value is stored.
 */
package app;

/**
 * Provider that asks its delegate once and then keeps returning the same instance.
 */
public final class MemoizingProvider<T> implements ValueProvider<T>, dagger.Lazy<T>
{
    /**
     * Sentinel that marks a value as not yet computed, so a null result from the delegate is
     * stored and returned like any other value.
     */
    private static final Object UNINITIALIZED;
    private volatile ValueProvider<T> provider;
    private volatile Object instance;
    
    static {
        UNINITIALIZED = new Object();
    }
    
    private MemoizingProvider(final ValueProvider<T> provider) {
        this.instance = MemoizingProvider.UNINITIALIZED;
        this.provider = provider;
    }
    
    @Override
    public T get() {
        T t;
        if ((t = (T)this.instance) == MemoizingProvider.UNINITIALIZED) {
            synchronized (this) {
                t = (T)this.instance;
                // Checked again under the lock, because another thread may have stored the value
                // between the unlocked read and taking the lock.
                if (t == MemoizingProvider.UNINITIALIZED) {
                    t = this.provider.get();
                    // If the delegate's get re-entered this method on the same thread and stored a
                    // value first, instance is no longer the sentinel; checkSameResult accepts the
                    // identical object and throws for any other.
                    this.instance = checkSameResult(this.instance, t);
                    this.provider = null;
                }
            }
        }
        return t;
    }
    
    private static Object checkSameResult(final Object currentInstance, final Object newInstance) {
        if (currentInstance != MemoizingProvider.UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". " + "This is likely due to a circular dependency.");
        }
        return newInstance;
    }
    
    /**
     * A delegate that already memoizes is returned as is, so it is not wrapped twice; unlike
     * lazyOf, this makes no null check.
     */
    public static <P extends ValueProvider<T>, T> ValueProvider<T> of(final P delegate) {
        if (delegate instanceof MemoizingProvider) {
            return (ValueProvider<T>)delegate;
        }
        return new MemoizingProvider<T>(delegate);
    }
    
    public static <P extends ValueProvider<T>, T> dagger.Lazy<T> lazyOf(final P delegate) {
        if (delegate instanceof dagger.Lazy) {
            return (dagger.Lazy<T>)delegate;
        }
        return new MemoizingProvider<T>(NullChecks.checkNotNull(delegate));
    }
}
