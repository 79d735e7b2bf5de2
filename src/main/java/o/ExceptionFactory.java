/*
 * Builds a CancellationException with a message and a cause, attaching the cause through a
 * reflective initCause call and passing any failure on unchecked.
 */
package o;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class ExceptionFactory {
    public static final CancellationException create(String message, Throwable cause) {
        try {
            CancellationException cancellationException = new CancellationException(message);
            try {
                Class[] parameterTypes = {Throwable.class};
                CancellationException.class.getMethod("initCause", Arrays.copyOf(parameterTypes, parameterTypes.length)).invoke(cancellationException, cause);
                return cancellationException;
            } catch (Throwable error) {
                // A reflective invocation failure wraps the real error, so that cause is thrown in
                // its place when one is present.
                if (error.getCause() != null) {
                    throw error.getCause();
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw here only lets the method end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
