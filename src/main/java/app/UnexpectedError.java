/*
 * Unchecked Error that carries a message and the throwable that caused it.
 */
package app;

public final class UnexpectedError extends Error {
    public UnexpectedError(String message, Throwable cause) {
        super(message, cause);
    }
}
