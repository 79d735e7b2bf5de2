package o;

public final class ThreadLocalState {
    /**
     * Starts empty on every thread, so create() falls back to the shared default until a value is
     * set.
     */
    private static final ThreadLocal<isHapticFeedbackEnabled<Thread>> threadLocal = new ThreadLocal<>();

    // Value bound to the current thread, or the shared default when none is set.
    public static final isHapticFeedbackEnabled<Thread> create() {
        isHapticFeedbackEnabled<Thread> state = threadLocal.get();
        return state == null ? (isHapticFeedbackEnabled) getLayoutDirection.invoke : state;
    }

    public static final boolean valueOf() {
        // True when the current value is a different reference from setWillNotDraw.create.
        return create() != setWillNotDraw.create;
    }
}
