/*
 * Declares scheduling a runnable with a long argument and a context, and observing results by a
 * long; Factory.schedule delegates to the default instance from SchedulerFactory.
 */
package o;

public interface TaskScheduler {



    ScheduledTask schedule(long j, Runnable runnable, Context context);
    void observe(long j, Callback<? super Result> callback);
    public final static class Factory {

        public static final ScheduledTask schedule(TaskScheduler scheduler,long j, Runnable runnable, Context context){
            return SchedulerFactory.getDefault().schedule(j, runnable, context);
        }
    }
}
