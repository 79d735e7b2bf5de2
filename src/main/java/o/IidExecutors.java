/*
 * Supplies executors: a shared direct executor that runs each task on the calling thread, and a
 * pool of at most one thread.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IidExecutors {
    private static final Executor DIRECT_EXECUTOR = Runnable::run;

    static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }

    public static ExecutorService newSingleThreadExecutor() {
        // Core size 0 with a 30-second keep-alive lets the single worker end when idle; the
        // unbounded queue holds waiting tasks.
        return new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("firebase-iid-executor"));
    }
}
