package o;

import java.util.concurrent.Executor;

final class DelegatingExecutor implements Executor {
    public TaskDispatcher delegate;

    @Override
    public void execute(Runnable runnable) {
        // Hand off to the dispatcher only when it asks for it, else run inline
        if (this.delegate.invoke((ExecutionContext) EmptyExecutionContext.INSTANCE)) {
            this.delegate.valueOf((ExecutionContext) EmptyExecutionContext.INSTANCE, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
