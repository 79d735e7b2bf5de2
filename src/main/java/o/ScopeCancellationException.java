/*
 * Cancellation for a child of a scoped flow; it captures a stack trace only when
 * isJavaLetterOrDigit.valueOf() returns true.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public ScopeCancellationException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public Throwable fillInStackTrace() {
        if (isJavaLetterOrDigit.valueOf()) {
            return super.fillInStackTrace();
        }
        // Otherwise an empty trace skips the cost of walking the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
