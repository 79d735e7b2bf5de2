/*
 * Receiving side of a channel. Elements are read through suspending awaits, an iterator, clause
 * objects or the current value, and the channel can be cancelled.
 */
package o;

import java.util.concurrent.CancellationException;

public interface ReceivingChannel<E> {

    public final class DefaultImpls {
        /**
         * Fills cancel's default argument: bit 1 of i passes null instead of the given exception,
         * and a non-null obj throws UnsupportedOperationException.
         */
        public static void cancel$default(ReceivingChannel receivingChannel, CancellationException cancellationException, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            } else if ((i & 1) != 0) {
                receivingChannel.cancel((CancellationException) null);
            } else {
                receivingChannel.cancel(cancellationException);
            }
        }
    }

    ElementClause<E> elementClause();

    ElementIterator<E> iterator();

    Object currentValue();

    ElementClause<ElementResult<E>> resultClause();

    Object awaitResult(TaskContinuation<? super ElementResult<? extends E>> continuation);

    void cancel(CancellationException cancellationException);

    Object awaitElement(TaskContinuation<? super E> continuation);
}
