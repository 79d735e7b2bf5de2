/*
 * Callback that turns a finished Task into a new result and may throw.
 */
package o;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
