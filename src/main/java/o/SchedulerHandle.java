/*
 * Abstract handle exposing a context, a name and two clocks. Its factory, of, always builds a
 * DefaultSchedulerHandle from exactly the arguments given.
 */
package o;

import android.content.Context;

public abstract class SchedulerHandle {
    public abstract Clock getClock();

    public abstract Context getContext();

    public abstract String getName();

    public abstract Clock getAlternateClock();

    public static SchedulerHandle of(Context context, Clock clock, Clock otherClock, String name) {
        return new DefaultSchedulerHandle(context, clock, otherClock, name);
    }
}
