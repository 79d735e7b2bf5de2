/*
 * Holds shared executors: a public pooled one and a package-visible inline one.
 */
package app;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor poolExecutor = new PooledExecutor();
    static final Executor inlineExecutor = new InlineExecutor();
}
