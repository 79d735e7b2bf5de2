/*
 * A PendingValue completed either with a value through onSuccess or with a Throwable through
 * onFailure.
 */
package o;

public interface CompletableDeferred<T> extends PendingValue<T> {

    boolean onFailure(Throwable th);

    boolean onSuccess(T t);
}
