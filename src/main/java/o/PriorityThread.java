/*
 * A Thread that lowers its own priority to the Android background level before running its task.
 */
package o;

final class PriorityThread extends Thread {
    PriorityThread(Runnable r, String str) {
        super(r, str);
    }

    @Override
    public final void run() {
        // 10 is the background thread priority
        android.os.Process.setThreadPriority(10);
        // The priority is set inside run so that it applies to the new thread rather than to the
        // thread that created it.
        super.run();
    }
}
