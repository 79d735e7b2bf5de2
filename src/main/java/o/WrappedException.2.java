/*
 * Declares an unchecked exception that carries both a message and a cause.
 */
package o;

public final class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
