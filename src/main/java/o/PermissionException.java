package o;

public final class PermissionException extends StatusCodeError {
    // Bit 2 of the mask means the message was left out.
    public PermissionException(ErrorSource errorSource, String str, int i, ConstructorMarker startFrameCount) {
        this(errorSource, (i & 2) != 0 ? null : str);
    }

    public PermissionException(ErrorSource errorSource, String str) {
        // Always reports status 403; only the source and message vary.
        super(errorSource, str, 403, null, null, 24, null);
    }
}
