/*
 * Receives stream items through onNext, plus completion and error signals.
 */
package o;

public interface StreamObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T value);
}
