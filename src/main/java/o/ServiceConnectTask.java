/*
 * Runnable that, while holding the owner's lock, calls getItemName.access$2300(owner, false).
 * Then, unless owner.values.addContentView() returns true, it logs "Connected to service" and
 * hands the callback to owner.values.valueOf.
 */
package o;

final class ServiceConnectTask implements Runnable {
    private final getCombo_id callback;
    private final getItemName owner;

    ServiceConnectTask(getItemName owner, getCombo_id callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            getItemName.access$2300(this.owner, false);
            // When this is true, the log entry and the callback handoff are both skipped.
            if (this.owner.values.addContentView()) {
                return;
            }
            this.owner.values.K_().PlaybackStateCompatCustomAction().invokeSuspend(
                    "Connected to service");
            this.owner.values.valueOf(this.callback);
        }
    }
}
