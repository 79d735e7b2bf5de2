package o;

/**
 * Class for wrapping exceptions.
 */
public class LoggingException extends RuntimeException {

    /**
     * Constructor.
     *
     * @param message   Error message
     * @param throwable Exception instance
     */
    public LoggingException(String message, Throwable throwable) {
        // Unchecked, so callers need not declare it; the cause is kept.
        super(message, throwable);
    }
}
