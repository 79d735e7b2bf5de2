package o;

/**
 * Unchecked, so it can be thrown without a throws clause.
 */
public final class ProcessingException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    /**
     * Default constructor.
     */
    public ProcessingException() {
    }

    /**
     * Exception with a message.
     *
     * @param message message
     */
    public ProcessingException(String message) {
        super(message);
    }
}
