/*
 * Wraps an executor and a task so that running this Runnable submits the task to that executor.
 */
package o;

public final class TaskRunnable implements Runnable {
    private final Executor executor;
    private final Task task;

    public TaskRunnable(Executor executor, Task task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        this.executor.execute(this.task);
    }
}
