/*
 * Helpers that route an Outcome value to a ResultHandler and create DefaultResultHandler
 * instances.
 */
package o;

public final class ResultHandlers {

    public static final <T> boolean dispatch(ResultHandler<T> resultHandler, Object obj) {
        // A non-null exception goes to onFailure; otherwise obj itself is treated as the success
        // value.
        Throwable error = Outcome.exceptionOrNull_impl(obj);
        return error == null ? resultHandler.onSuccess((T) obj) : resultHandler.onFailure(error);
    }

    public static final <T> ResultHandler<T> createHandler(TaskHandle parent) {
        return (ResultHandler) new DefaultResultHandler<>(parent);
    }

    // Bit 0 of the mask means the parent argument was left out.
    public static ResultHandler createHandler$default(TaskHandle parent, int mask, Object unused) {
        // For example, mask 1 creates a handler with a null parent even when a parent was passed.
        return createHandler((mask & 1) != 0 ? null : parent);
    }
}
