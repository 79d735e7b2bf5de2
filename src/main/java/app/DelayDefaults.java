/*
 * Chooses one DelayHandler at class load and keeps it for the life of the process. The main
 * dispatcher is used only when the system property is true, DispatcherChecks does not report it
 * missing, and it implements DelayHandler; otherwise FallbackExecutor.INSTANCE is used.
 */
package app;

public final class DelayDefaults {
    private static final boolean mainDelayEnabled = SystemProps.getBoolean("kotlinx.coroutines.main.delay", false);
    private static final DelayHandler defaultDelay = initDefaultDelay();

    public static final DelayHandler getDefaultDelay() {
        return defaultDelay;
    }

    private static final DelayHandler initDefaultDelay() {
        if (!mainDelayEnabled) {
            return (DelayHandler) FallbackExecutor.INSTANCE;
        }
        MainDispatcher mainDispatcher = MainDispatchers.get();
        TaskDispatcher dispatcher = mainDispatcher;
        return (DelayHandler) (DispatcherChecks.isMissing(mainDispatcher)
                || !(dispatcher instanceof DelayHandler) ? FallbackExecutor.INSTANCE : dispatcher);
    }
}
