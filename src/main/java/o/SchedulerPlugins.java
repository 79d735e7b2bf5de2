/*
 * Supplies schedulers through two optional hooks. initScheduler builds a Scheduler from a
 * Callable, and initHandler takes over that creation when it is set. decorate passes an existing
 * Scheduler through handler when that is set. Each failure from the Callable or a hook goes
 * through onHoverEvent.values before being thrown.
 */
package o;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {

    private static volatile onSizeChanged<Callable<Scheduler>, Scheduler> initHandler;

    private static volatile onSizeChanged<Scheduler, Scheduler> handler;

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        onSizeChanged<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return createScheduler(scheduler);
        }
        return applyInitHandler(f, scheduler);
    }
    public static Scheduler decorate(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        onSizeChanged<Scheduler, Scheduler> f = handler;
        if (f == null) {
            // With no handler set, the same instance is returned.
            return scheduler;
        }
        return applyHandler(f, scheduler);
    }

    static Scheduler createScheduler(Callable<Scheduler> scheduler) {
        try {
            Scheduler result = scheduler.call();
            if (result == null) {
                // This NullPointerException is thrown inside the try, so it is caught below and
                // passed through onHoverEvent.values like any failure from call().
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable th) {
            throw onHoverEvent.values(th);
        }
    }

    static Scheduler applyInitHandler(onSizeChanged<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> def) {
        // The hook receives the Callable itself rather than its result, so the hook decides
        // whether and how to call it.
        Scheduler scheduler = applyHandler(f, def);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static <T, R> R applyHandler(onSizeChanged<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable th) {
            throw onHoverEvent.values(th);
        }
    }
}
