/*
 * Locks the monitor object returned by isAllowsTip.invokeSuspend, then calls values() on the
 * object from isAllowsTip.values if it is non-null. The check and the call both happen under that
 * one monitor.
 */
package o;

final class TipCleanupTask implements Runnable {
    final isAllowsTip tip;

    @Override
    public final void run() {
        isAllowsTip target = this.tip;
        synchronized (isAllowsTip.invokeSuspend(target)) {
            if (isAllowsTip.values(this.tip) != null) {
                isAllowsTip.values(this.tip).values();
            }
        }
    }

    TipCleanupTask(isAllowsTip tip) {
        this.tip = tip;
    }
}
