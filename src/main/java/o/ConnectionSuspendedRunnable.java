/*
 * Captures a saleConfigGuest and an int so that, when run, it passes both to
 * saleConfigGuest.access$3100.
 */
package o;

final class ConnectionSuspendedRunnable implements Runnable {
    final saleConfigGuest values;
    final int invoke;
    ConnectionSuspendedRunnable(final saleConfigGuest values, final int invoke) {
        this.values = values;
        this.invoke = invoke;
    }

    public final void run() {
        saleConfigGuest.access$3100(this.values, this.invoke);
    }
}
