/*
 * Decides how a queued task resumes its callback: through the callback's dispatcher, on the
 * thread-local unconfined loop, or directly in place. dispatch picks the route from the mode
 * number. resume turns the task state into a success or failure outcome and delivers it.
 * resumeUnconfined drains nested resumes through a queue.
 */
package app;

public final class TaskDispatch {
    public static final boolean isReusable(int i) {
        return i == 2;
    }

    public static final boolean isCancellable(int i) {
        return i == 1 || i == 2;
    }

    public static final <T> void dispatch(QueuedTask<? super T> task, int i) {
        if (DebugFlags.assertionsEnabled()) {
            if (!(i != -1)) {
                throw new AssertionError();
            }
        }
        boolean undispatched = true;
        ResumeCallback<? super T> delegate = task.getDelegate();
        // Only mode 4 is undispatched. That path calls resume with true, which casts the delegate
        // to DispatchingCallback.
        if (i != 4) {
            undispatched = false;
        }
        // Dispatching needs matching cancellability. With i=1 and resumeMode 2, both are
        // cancellable and the task goes to the dispatcher. With i=0 against resumeMode 1, the
        // check fails and the task falls to a direct resume.
        if (!undispatched && (delegate instanceof DispatchingCallback) && isCancellable(i) == isCancellable(task.resumeMode)) {
            TaskDispatcher dispatcher = ((DispatchingCallback) delegate).dispatcher;
            ExecutionContext context = delegate.getContext();
            if (dispatcher.needsDispatch(context)) {
                dispatcher.dispatch(context, (Runnable) task);
            } else {
                resumeUnconfined(task);
            }
        } else {
            resume(task, delegate, undispatched);
        }
    }

    public static final <T> void resume(QueuedTask<? super T> task, ResumeCallback<? super T> delegate, boolean undispatched) {
        Object obj;
        Object state = task.takeState();
        Throwable failure = task.getFailureCause(state);
        if (failure != null) {
            Outcome.Companion companion = Outcome.Companion;
            obj = Failures.createFailure(failure);
        } else {
            Outcome.Companion companion = Outcome.Companion;
            obj = task.getSuccessValue(state);
        }
        Object constructor_impl = Outcome.constructor_impl(obj);
        // The undispatched path installs the inner callback's thread-context elements around
        // resumeWith and restores them in finally. A throwing callback therefore still leaves the
        // thread as it found it, unless the prepared completion says not to restore.
        if (undispatched) {
            NullChecks.checkNotNull(delegate, "");
            DispatchingCallback dispatching = (DispatchingCallback) delegate;
            ResumeCallback callback = dispatching.delegate;
            Object contextState = dispatching.contextState;
            ExecutionContext context = callback.getContext();
            Object oldState = ThreadContextSupport.enterContext(context, contextState);
            UndispatchedCompletion completion = oldState != ThreadContextSupport.NO_THREAD_ELEMENTS ? UndispatchedSupport.prepareCompletion(callback, context, oldState) : null;
            try {
                dispatching.delegate.resumeWith(constructor_impl);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                if (completion == null || completion.shouldRestoreContext()) {
                    ThreadContextSupport.leaveContext(context, oldState);
                }
            }
        } else {
            delegate.resumeWith(constructor_impl);
        }
    }

    private static final void resumeUnconfined(QueuedTask<?> task) {
        TaskLoop loop = LocalTaskLoop.instance.current();
        // A loop already running unconfined work queues the task instead of resuming it nested, so
        // chains of resumes do not deepen the stack.
        if (loop.isUnconfinedActive()) {
            loop.enqueueUnconfined(task);
            return;
        }
        loop.incrementUseCount(true);
        try {
            resume(task, task.getDelegate(), true);
            do {
            } while (loop.processNextUnconfined());
        } catch (Throwable th) {
            try {
                task.handleFatalFailure(th, (Throwable) null);
            } catch (Throwable th2) {
                // If handling the failure itself throws, the use count is still released before
                // the error is rethrown.
                loop.decrementUseCount(true);
                throw th2;
            }
        }
        loop.decrementUseCount(true);
    }
}
