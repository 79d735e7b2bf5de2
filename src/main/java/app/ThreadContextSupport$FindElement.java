/*
 * Fold step that returns the first ThreadStateElement in an execution context. Once found, that
 * element is passed through unchanged; until then other elements give null, so a context without
 * one folds to null.
 */
package app;

final class ThreadContextSupport$FindElement extends ArityLambda<ThreadStateElement<?>> implements BinaryFunction<ThreadStateElement<?>, ExecutionContext.Element, ThreadStateElement<?>> {
    public static final ThreadContextSupport$FindElement INSTANCE = new ThreadContextSupport$FindElement();

    ThreadContextSupport$FindElement() {
        super(2);
    }

    @Override
    public final ThreadStateElement<?> invoke(ThreadStateElement<?> found, ExecutionContext.Element element) {
        if (found != null) {
            return found;
        }
        if (!(element instanceof ThreadStateElement)) {
            element = null;
        }
        return (ThreadStateElement) element;
    }
}
