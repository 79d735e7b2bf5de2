/*
 * Runs submitted tasks on the main thread by posting each one to a handler built on the main
 * looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {

    private final Handler handler =  new MainLooperHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable activity) {

        handler.post(activity);

    }
}
