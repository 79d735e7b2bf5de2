/*
 * Exception that forwards an error, a string, an int code, a message and a cause to
 * ServiceException, with shorthand constructors that fill defaults.
 */
package o;

public final class WrappedException extends ServiceException {
    public WrappedException(ServiceError error, String str, int i, String message, Throwable cause, int mask, ConstructorMarker marker) {
        // Mask bits 1, 2, 4, 8 and 16 default error, str, i (to 0), message and cause. With bit 8
        // set, message falls back to the error's message if error is kept and non-null.
        this((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? ((mask & 1) != 0 || error == null ? null : error.getMessage()) : message, (mask & 16) != 0 ? null : cause);
    }

    public WrappedException(ServiceError error, String str, int i, String message, Throwable cause) {
        // The superclass takes the cause before the message, the reverse of this parameter order.
        super(error, str, i, cause, message);
    }

    public WrappedException(Throwable cause) {
        // Mask 7 clears error, str and i but keeps the cause and the cause's message.
        this(null, null, 0, cause.getMessage(), cause, 7, null);
    }

    public WrappedException() {
        this(null, null, 0, (String) null, (Throwable) null, 31, (ConstructorMarker) null);
    }
}
