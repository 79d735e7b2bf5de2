/*
 * Lazily computes a value once and caches it, using double-checked locking on this. After the
 * first call the initializer reference is dropped and reads need no lock.
 */
package o;

public class LazyComponentProvider<T> implements setLogLevelapi_defaultRelease<T> {
    /**
     * A private sentinel marks "not yet computed", so null remains a valid cached result.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object _value;
    private volatile setLogLevelapi_defaultRelease<T> initializer;

    public LazyComponentProvider(setLogLevelapi_defaultRelease<T> setloglevelapi_defaultrelease) {
        this.initializer = setloglevelapi_defaultrelease;
        this._value = UNINITIALIZED;
    }

    @Override // o.setLogLevelapi_defaultRelease
    public T invoke() {
        Object obj;
        T t = (T) this._value;
        // Fast path: a read of the volatile field with no lock once a value exists.
        if (t != UNINITIALIZED) {
            return t;
        }
        synchronized (this) {
            obj = this._value;
            // Checked again under the lock, so two racing threads still run the initializer only
            // once.
            if (obj == UNINITIALIZED) {
                // If the initializer throws, _value stays the sentinel and the next call tries
                // again.
                obj = this.initializer.invoke();
                this._value = obj;
                // The initializer is released once its result is stored.
                this.initializer = null;
            }
        }
        return (T) obj;
    }
}
