/*
 * Lazily created singleton scheduled executor with one core thread; Holder defers construction to
 * the first getInstance call, and rejected tasks are silently dropped.
 */
package o;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

final class SingleThreadScheduler extends ScheduledThreadPoolExecutor {
    private static final class Holder {
        private static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();
    }

    static SingleThreadScheduler getInstance() {
        return Holder.INSTANCE;
    }

    private SingleThreadScheduler() {
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }
}
