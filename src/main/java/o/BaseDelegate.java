/*
 * Abstract dispatchFinishTemporaryDetach<U> base that keeps the dispatchCapturedPointerEvent<T>
 * delegate given at construction for its subclasses.
 */
package o;

abstract class BaseDelegate<T, U> extends dispatchFinishTemporaryDetach<U> {
    protected final dispatchCapturedPointerEvent<T> delegate;

    BaseDelegate(dispatchCapturedPointerEvent<T> delegate) {
        this.delegate = delegate;
    }
}
