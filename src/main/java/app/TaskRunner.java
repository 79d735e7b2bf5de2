/*
 * Abstraction that runs a Task and returns its result; the implementation decides how and where.
 */
package app;

public interface TaskRunner {
    <T> T run(Task<T> task);

    public interface Task<T> {
        T execute();
    }
}
