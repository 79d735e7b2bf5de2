/*
 * Abstract hooks for reading the current time and for wrapping a Runnable.
 */
package o;

public abstract class TaskTimeSource {
    public abstract Runnable wrapTask(Runnable runnable);

    public abstract long currentTime();
}
