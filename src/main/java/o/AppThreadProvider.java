/*
 * Hands out two ways to run work: an executor that queues each command onto the main thread's
 * looper, and a background scheduler built around the executor passed in, which scheduler() also
 * returns.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AppThreadProvider implements ThreadProvider {
    private final BackgroundScheduler backgroundScheduler;
    final Handler mainHandler;

    public AppThreadProvider(Executor executor) {
        mainHandler = new Handler(Looper.getMainLooper());

        mainExecutor = new Executor(){
            @Override
            public void execute(Runnable command) {
                // Posting queues the command for a later turn of the main looper rather than
                // running it inline, even when the caller is already on the main thread.
                mainHandler.post(command);
            }
        };

        backgroundScheduler = new BackgroundScheduler(executor);
    }

    private final Executor mainExecutor;

    @Override
    public Executor executor() {
        return mainExecutor;
    }

    public BackgroundScheduler backgroundScheduler() {
        return backgroundScheduler;
    }

    @Override
    public Scheduler scheduler() {
        return backgroundScheduler();
    }
}
