/*
 * Contract for a completable that can also be cancelled, resumed with a value or a context, and
 * given a handler to run on cancellation.
 */
package o;

public interface Cancellable<T> extends Completable<T> {
    void invokeOnCancel(UnaryCallback<? super Throwable, VoidResult> handler);

    boolean isActive();

    boolean isCancelled();

    Object prepareCancel(Throwable cause);

    void resume(T value, UnaryCallback<? super Throwable, VoidResult> handler);

    void resume(Context context, T value);

    void tryResume(Object token);

    Object tryComplete(T value, Object tag, UnaryCallback<? super Throwable, VoidResult> handler);

    final class DefaultImpls {
        /**
         * Bridge for a defaulted cause argument: a non-null marker is rejected, and when bit 0 of
         * mask is set the cause becomes null before cancel(Throwable) runs.
         */
        public static boolean cancel(Cancellable cancellable, Throwable cause, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            if ((mask & 1) != 0) {
                cause = null;
            }
            return cancellable.cancel(cause);
        }
    }

    void cancel(Context context, Throwable cause);

    boolean cancel(Throwable cause);
}
