/*
 * A lazy value made thread-safe by double-checked locking. The first getValue runs the initializer
 * under a lock, stores the result in a volatile field and drops the initializer. Later reads
 * return the cached value without locking. When serialized, the object is replaced by an
 * InitializedValue holding the computed value.
 */
package app;

import java.io.Serializable;

final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {
    /**
     * Holds the Uninitialized.VALUE sentinel until the value is computed. The field is volatile so
     * a read without the lock sees a fully published result.
     */
    private volatile Object _value;
    private final Object lock;
    private Fn0<? extends T> initializer;

    public SynchronizedLazy(Fn0<? extends T> initializer, Object lock) {
        NullChecks.checkParameter(initializer, "");
        this.initializer = initializer;
        _value = Uninitialized.VALUE;
        // If no lock is given, the instance itself serves as the monitor.
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazy(Fn0 initializer, Object lock, int i, ConstructorMarker marker) {
        // The bit of value 2 in i marks lock as omitted. In that case lock becomes null, and so
        // the monitor falls back to this.
        this(initializer, (i & 2) != 0 ? null : lock);
    }

    @Override
    public T getValue() {
        T t;
        Object obj = _value;
        if (obj != Uninitialized.VALUE) {
            return (T) obj;
        }
        synchronized (this.lock) {
            t = (T) _value;
            // Checks again under the lock, because another thread may have stored the value
            // between the first read and acquiring the lock.
            if (t == Uninitialized.VALUE) {
                Fn0<? extends T> function0 = this.initializer;
                NullChecks.checkNotNull(function0);
                t = function0.invoke();
                _value = t;
                // Reached only after invoke succeeds. If the initializer throws, the sentinel
                // stays in place and the next call retries.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public boolean isInitialized() {
        return _value != Uninitialized.VALUE;
    }

    @Override
    public String toString() {
        // Reports an uninitialized value without forcing it to be computed.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Forces initialization, so the serialized form always carries the computed value.
        return new InitializedValue<>(getValue());
    }
}
