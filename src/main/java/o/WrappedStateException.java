/*
 * An IllegalStateException that keeps its cause in its own field and returns it from getCause.
 */
package o;

public class WrappedStateException extends IllegalStateException {
    private Throwable cause;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public WrappedStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * This constructor leaves cause null, so getCause returns null.
     */
    public WrappedStateException(String message) {
        super(message);
    }
}
