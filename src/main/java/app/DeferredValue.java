/*
 * Adapts AbstractTask to PendingValue: the result is cast from resultValue(), and await hands the
 * callback to awaitValue unchanged.
 */
package app;

class DeferredValue<T> extends AbstractTask<T> implements PendingValue<T> {
    public DeferredValue(TaskContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public T getResult() {
        return (T) resultValue();
    }

    @Override
    public Object await(ResultCallback<? super T> callback) {
        return awaitValue((ResultCallback) callback);
    }
}
