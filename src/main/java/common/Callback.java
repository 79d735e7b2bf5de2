/*
 * Reports an asynchronous outcome, either a typed result on success or the exception that stopped
 * it.
 */
package common;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(Exception exception);
}
