/*
 * Exception carrying a createCount response; the message combines the response and its text, and
 * the response stays reachable through getResponse.
 */
package o;

public class BadResponseException extends IllegalStateException {
    /**
     * Transient, so the response is left out when the exception is serialized.
     */
    private final transient createCount response;

    public final createCount getResponse() {
        return this.response;
    }

    public BadResponseException(createCount response, String responseText) {
        super(buildMessage(response, responseText));
        this.response = response;
    }

    private static String buildMessage(createCount response, String responseText) {
        KotlinIntrinsics.values(response, "");
        KotlinIntrinsics.values(responseText, "");
        return "Bad response: " + response + ". Text: \"" + responseText + "\"";
    }

    public BadResponseException(createCount response) {
        this(response, "<no response text provided>");
    }
}
