/*
 * Returns the given Executor wrapped in a new WrappedExecutor.
 */
package o;

import java.util.concurrent.Executor;

public class ExecutorWrappers {
    public static Executor wrap(Executor executor) {
        return new WrappedExecutor(executor);
    }
}
