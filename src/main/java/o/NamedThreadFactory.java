/*
 * Thread factory that builds threads from the executor default factory and names them "<name>
 * Thread #n". It keeps one counter per factory, starting at 0. Each thread is wrapped so it first
 * applies the configured priority and, if one is given, a StrictMode policy, and then runs the
 * task.
 */
package o;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public class NamedThreadFactory implements ThreadFactory {
    private static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;
    @Nullable
    private final StrictMode.ThreadPolicy threadPolicy;
    private final AtomicLong threadCount = new AtomicLong();
    private final int priority;

    public NamedThreadFactory(String str, int i, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.name = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(() -> {
            // Process.setThreadPriority and StrictMode.setThreadPolicy act on the calling thread,
            // so they must run inside the new thread, not in newThread.
            Process.setThreadPriority(this.priority);
            StrictMode.ThreadPolicy threadPolicy = this.threadPolicy;
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            runnable.run();
        });
        // For example, a factory named "Pool" produces "Pool Thread #0", then "Pool Thread #1".
        // Locale.ROOT keeps the digits in ASCII on every device locale.
        newThread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.name, Long.valueOf(this.threadCount.getAndIncrement())));
        return newThread;
    }
}
