/*
 * Creates threads through the platform default factory and renames each one from a fixed prefix
 * and a per-factory counter.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger();
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String namePrefix;

    public NamedThreadFactory(String name) {
        NullGuard.checkNotNull(name, "Name must not be null");
        this.namePrefix = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new WrappedRunnable(runnable, 0));
        // Names run prefix[0], prefix[1] and so on, and getAndIncrement keeps the numbers distinct
        // when threads are created concurrently.
        newThread.setName(this.namePrefix + "[" + this.counter.getAndIncrement() + "]");
        return newThread;
    }
}
