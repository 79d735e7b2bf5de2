/*
 * Serializes tasks on top of a caller-supplied Executor. Each submission is wrapped in a Task and
 * queued under lock, and at most one Task is handed to the executor at a time. When a Task
 * finishes, even by throwing, it schedules the next one, so work runs in FIFO order without
 * overlap.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
public class SerialExecutorImpl implements getSerializeNulls {
    /**
     * Task currently handed to the executor, or null when idle. It is read and written only while
     * lock is held.
     */
    private Runnable active;
    private final Executor executor;
    private final ArrayDeque<Task> queue;
    final Object lock;

    @Override
    public boolean create() {
        boolean z;
        synchronized (this.lock) {
            z = !this.queue.isEmpty();
        }
        return z;
    }

    public SerialExecutorImpl(Executor executor2) {
        this.executor = executor2;
        this.queue = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.queue.add(new Task(this, runnable));
            // Starts a chain only when idle; otherwise the running Task's finally block picks up
            // this entry later.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * The caller must hold lock. An empty queue sets active to null, which lets the next execute
     * restart the chain.
     */
    void scheduleNext() {
        Runnable poll = this.queue.poll();
        this.active = poll;
        if (poll != null) {
            this.executor.execute(poll);
        }
    }

    static class Task implements Runnable {
        final Runnable delegate;
        final SerialExecutorImpl outer;

        Task(SerialExecutorImpl syntaxerror, Runnable runnable) {
            this.outer = syntaxerror;
            this.delegate = runnable;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } finally {
                synchronized (this.outer.lock) {
                    this.outer.scheduleNext();
                }
            }
        }
    }
}
