/*
 * Caches the bytes from the subclass's invokeSuspend behind a weak reference and recomputes them
 * only after garbage collection clears it.
 */
package o;

import java.lang.ref.WeakReference;

abstract class WeakCachedCertData extends getUpdated_at {
    private static final WeakReference EMPTY_REF = new WeakReference(null);
    private WeakReference cachedRef = EMPTY_REF;

    protected abstract byte[] invokeSuspend();

    WeakCachedCertData(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] create() {
        byte[] bytes;
        // Locking on this keeps concurrent callers from computing twice, and the local holds the
        // array strongly until it is returned.
        synchronized (this) {
            bytes = (byte[]) this.cachedRef.get();
            if (bytes == null) {
                bytes = invokeSuspend();
                this.cachedRef = new WeakReference(bytes);
            }
        }
        return bytes;
    }
}
