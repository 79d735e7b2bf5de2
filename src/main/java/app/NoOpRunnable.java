/*
 * Runnable whose run method returns immediately without doing anything.
 */
package app;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
