/*
 * Runs a subclass's execute() from run() and passes any Exception it throws to the completion
 * source's setError. With the no-argument constructor the source is null, so failures are dropped.
 */
package o;

public abstract class CallbackTask implements Runnable {
    private final CompletionSource callback;

    protected abstract void execute();

    public final void fail(Exception e) {
        if (getCallback() != null) {
            getCallback().setError(e);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }

    CallbackTask() {
        callback = null;
    }

    public CallbackTask(CompletionSource callback) {
        this.callback = callback;
    }

    final CompletionSource getCallback() {
        return callback;
    }
}
