/*
 * Installs and restores per-thread state for the elements of an execution context. enterContext
 * returns a token: NO_THREAD_ELEMENTS, a single element's old state, or a filled snapshot.
 * leaveContext must receive that token with the same context to undo it. countThreadElements
 * computes the count that enterContext may take as its second argument.
 */
package app;

public final class ThreadContextSupport {
    public static final Marker NO_THREAD_ELEMENTS = new Marker("NO_THREAD_ELEMENTS");
    private static final BinaryFunction<Object, ExecutionContext.Element, Object> countElements = (BinaryFunction) ThreadContextSupport$CountElements.INSTANCE;
    private static final BinaryFunction<ThreadStateElement<?>, ExecutionContext.Element, ThreadStateElement<?>> findElement = (BinaryFunction) ThreadContextSupport$FindElement.INSTANCE;
    private static final BinaryFunction<ThreadStateSnapshot, ExecutionContext.Element, ThreadStateSnapshot> updateStates = (BinaryFunction) ThreadContextSupport$UpdateState.INSTANCE;

    public static final Object enterContext(ExecutionContext context, Object obj) {
        if (obj == null) {
            obj = context.fold(0, countElements);
            NullChecks.checkNotNull(obj);
        }
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // A lone element arrives as the element itself rather than a count, so its updateState
        // result is returned directly.
        if (!(obj instanceof Integer)) {
            NullChecks.checkNotNull(obj, "");
            return ((ThreadStateElement) obj).updateState(context);
        }
        return context.fold(new ThreadStateSnapshot(context, ((Number) obj).intValue()), updateStates);
    }

    public static final void leaveContext(ExecutionContext context, Object obj) {
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        if (obj instanceof ThreadStateSnapshot) {
            ((ThreadStateSnapshot) obj).restore(context);
            return;
        }
        // Any other token came from a lone element, which is found again by folding for the first
        // ThreadStateElement.
        Object fold = context.fold(null, findElement);
        NullChecks.checkNotNull(fold, "");
        ((ThreadStateElement) fold).restoreState(context, obj);
    }

    public static final Object countThreadElements(ExecutionContext context) {
        Object fold = context.fold(0, countElements);
        NullChecks.checkNotNull(fold);
        return fold;
    }
}
