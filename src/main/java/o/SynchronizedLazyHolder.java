/*
 * Caches the first non-null values() result under a lock on this; a null result is not kept, so
 * values() runs again on the next call.
 */
package o;

public abstract class SynchronizedLazyHolder {
    private exceptionally values;

    public exceptionally create() {
        exceptionally result;
        synchronized (this) {
            if (this.values == null) {
                this.values = values();
            }
            result = this.values;
        }
        return result;
    }

    protected abstract exceptionally values();
}
