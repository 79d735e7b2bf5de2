package o;

public class InvalidResponseException extends Exception {
    private static final long serialVersionUID = -3858933897016432281L;
    private String response;

    /**
     * Keeps the raw response text next to the message.
     */
    public InvalidResponseException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return this.response;
    }
}
