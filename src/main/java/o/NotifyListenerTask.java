/*
 * Runnable that hands value to the owner's listener while holding the owner's lock, and does
 * nothing if no listener is set at run time.
 */
package o;

final class NotifyListenerTask implements Runnable {
    final getWasUpSold owner;
    final getShort_id value;

    @Override
    public final void run() {
        // The null check and the call share one lock, so the listener cannot be cleared between
        // them.
        synchronized (getWasUpSold.invoke(this.owner)) {
            if (getWasUpSold.values(this.owner) != null) {
                getWasUpSold.values(this.owner).values(this.value);
            }
        }
    }

    NotifyListenerTask(getWasUpSold owner, getShort_id value) {
        this.owner = owner;
        this.value = value;
    }
}
