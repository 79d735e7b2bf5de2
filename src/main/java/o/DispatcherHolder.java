/*
 * Gives static access to four coroutine dispatchers: main, default and unconfined are read once
 * from their loaders when this class initializes, while IO comes from a separate holder class that
 * the JVM initializes only when io() first touches it.
 */
package o;

public final class DispatcherHolder {
    private static final CoroutineDispatcher MAIN = (CoroutineDispatcher) MainLoader.INSTANCE;
    private static final CoroutineDispatcher DEFAULT = (CoroutineDispatcher) DefaultLoader.INSTANCE;
    private static final CoroutineDispatcher UNCONFINED = (CoroutineDispatcher) UnconfinedLoader.INSTANCE;
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    private DispatcherHolder() {
    }

    public static final CoroutineDispatcher main() {
        return MAIN;
    }

    public static final IoDispatcher io() {
        return IoDispatcherHolder.IO;
    }

    public static final CoroutineDispatcher defaultDispatcher() {
        return DEFAULT;
    }

    public static final CoroutineDispatcher unconfined() {
        return UNCONFINED;
    }
}
