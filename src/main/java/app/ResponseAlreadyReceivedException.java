/*
 * Signals that a call's response was already received, naming the call through its string form in
 * the message.
 */
package app;

public final class ResponseAlreadyReceivedException extends IllegalStateException {
    private final String message;

    public ResponseAlreadyReceivedException(RequestCall call) {
        super();
        Checks.checkNotNull(call, "");
        this.message = new StringBuilder().append("Response already received: ").append(call).toString();
    }

    @Override
    public final String getMessage() {
        // The super constructor got no message, so this override supplies the stored text.
        return this.message;
    }
}
