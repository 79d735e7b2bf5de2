/*
 * An IllegalStateException subtype that carries only a message, so any handler catching
 * IllegalStateException also catches it.
 */
package o;

public class SessionStateException extends IllegalStateException {
    public SessionStateException(final String message) { super(message); }
}
