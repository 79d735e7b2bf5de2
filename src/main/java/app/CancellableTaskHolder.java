/*
 * Keeps one current task and cancels it whenever update installs a new one, holding the instance
 * lock during that swap.
 */
package app;

public final class CancellableTaskHolder
{
  private CancellableTask previous;
  private CancellableTask current;
  
  public final void update(CancellableTask task)
  {
    synchronized (this) {
      dispatch();
      current = task;
    }
  }
  
  public final void dispatch()
  {
    if (current != null) {
      CancellableTask.Defaults.cancel(current, null, 1, null);
    }
    // dispatch cancels current but leaves it set; previous then refers to the same task.
    previous = current;
  }
}
