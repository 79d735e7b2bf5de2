/*
 * Holds one Releasable that callers can read or swap under the object's lock; swapping in a
 * different instance releases the old one. Disposing the holder does nothing.
 */
package o;

final class SwitchableReference implements ReferenceHolder {
    private Releasable current;

    @Override // o.ReferenceHolder
    public final void dispose() {
    }

    /**
     * The initial instance is stored as given; replace later calls release on whatever is current.
     */
    SwitchableReference(Releasable initial) {
        this.current = initial;
    }

    @Override // o.ReferenceHolder
    public final Releasable get() {
        Releasable instance;
        // Reading under the same lock as replace means a caller never sees the old instance after
        // it was released and before the new one was stored.
        synchronized (this) {
            instance = this.current;
        }
        return instance;
    }

    // Releases the previous instance when a different one is set
    @Override // o.ReferenceHolder
    public final void replace(Releasable replacement) {
        synchronized (this) {
            if (this.current != replacement) {
                // The release and the swap sit in one locked block, so no get can run between
                // them.
                this.current.release();
                this.current = replacement;
            }
        }
    }
}
