/*
 * Wraps a continuation so that it reports a supplied coroutine context while handing every
 * resumption straight to the wrapped continuation. For stack-trace walking it exposes the wrapped
 * continuation as its caller frame when that object is itself a stack frame, and reports no stack
 * trace element of its own.
 */
package o;

final class ContextContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    private final Continuation<T> delegate;
    private final CoroutineContext context;

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public ContextContinuation(Continuation<? super T> delegate, CoroutineContext context) {
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
