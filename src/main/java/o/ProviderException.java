/*
 * Exception carrying a cause, message, code, title and underlying throwable to BaseException, with
 * a mask-based constructor that lets callers reset any of them.
 */
package o;

public final class ProviderException extends BaseException {

    public ProviderException(ErrorCause errorCause, String errorMessage, int errorCode, String errorTitle, Throwable origCause) {
        super(errorCause, errorMessage, errorCode, origCause, errorTitle);
    }

    public ProviderException() {
        this(null, null, 0, null, null, 31, null);
    }

    public ProviderException(final ErrorCause errorCause, final String errorMessage, final int errorCode, final String errorTitle, final Throwable th, final int n, final DefaultMarker defaultMarker) {
        // Each set bit of n resets one argument: 0x1 cause, 0x2 message, 0x4 code to zero, 0x10
        // throwable; 0x8 replaces the title with getMessage() of the possibly reset cause, or
        // null. The no-argument constructor passes 31, resetting all five.
        this(((n & 0x1) != 0) ? null : errorCause, ((n & 0x2) != 0) ? null : errorMessage, ((n & 0x4) != 0) ? 0 : errorCode, ((n & 0x8) != 0) ? ((((n & 0x1) != 0) ? null : errorCause) == null) ? null : ((n & 0x1) != 0 ? null : errorCause).getMessage() : errorTitle, ((n & 0x10) != 0) ? null : th);
    }
}
