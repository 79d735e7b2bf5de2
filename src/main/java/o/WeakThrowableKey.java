/*
 * Weak key for a Throwable compared by identity: the hash is the referent's identityHashCode taken
 * at construction, so it stays the same after the referent is cleared.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class WeakThrowableKey extends WeakReference<Throwable> {
    private final int values;

    public WeakThrowableKey(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        // Null is checked only after super, so the hash is taken from a real object.
        if (throwable != null) {
            this.values = System.identityHashCode(throwable);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final int hashCode() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == getClass()) {
            if (this == obj) {
                return true;
            }
            WeakThrowableKey other = (WeakThrowableKey) obj;
            // Equal only when both keys have the same saved hash and the same current referent.
            if (this.values == other.values && get() == other.get()) {
                return true;
            }
        }
        return false;
    }
}
