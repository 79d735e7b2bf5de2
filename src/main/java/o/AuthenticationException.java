package o;

public final class AuthenticationException extends StatusCodeError {
    // Bit 2 of the mask means the message was left out.
    public AuthenticationException(ErrorSource errorSource, String str, int i, ConstructorMarker startFrameCount) {
        this(errorSource, (i & 2) != 0 ? null : str);
    }

    public AuthenticationException(ErrorSource errorSource, String str) {
        // Always reports status 401; only the source and message vary.
        super(errorSource, str, 401, null, null, 24, null);
    }
}
