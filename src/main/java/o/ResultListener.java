/*
 * Callback given one PXTimeoutInterceptor<T> per onResult call.
 */
package o;

public interface ResultListener<T> {
    void onResult(PXTimeoutInterceptor<T> result);
}
