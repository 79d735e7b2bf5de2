package o;

public class MessageException extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;

    /**
     * The text is handed to Exception, so getMessage returns it unchanged.
     */
    public MessageException(String errorMsg) {
        super(errorMsg);
    }
}
