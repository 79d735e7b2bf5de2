/*
 * Bad-response exception whose message is built once in the constructor from values read off the
 * response's nested objects plus the response text; getMessage returns it instead of the inherited
 * message.
 */
package o;

public final class ServerErrorException extends BadResponseException {
    private final String message;

    public ServerErrorException(createCount response, String responseText) {
        super(response, responseText);
        this.message = "Server error(" + response.valueOf().valueOf().RemoteActionCompatParcelizer().invokeSuspend() + " " + response.valueOf().valueOf().write() + ": " + response.MediaBrowserCompatCustomActionResultReceiver() + ". Text: \"" + responseText + "\"";
    }

    public ServerErrorException(createCount response) {
        this(response, "<no response text provided>");
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
