/*
 * Socket timeout exception carrying an explicit cause, which getCause returns.
 */
package o;

import java.net.SocketTimeoutException;

public final class TimeoutWithCause extends SocketTimeoutException {
    private final Throwable cause;
    
    public TimeoutWithCause(final String str, final Throwable throwable, int mask, final DefaultArgsMarker marker) {
        // When bit 0x2 of mask is set, the cause counts as omitted and null is stored; marker is
        // not used.
        this(str, ((mask & 0x2) != 0x0) ? null : throwable);
    }
    
    public TimeoutWithCause(final String s, final Throwable cause) {
        ParamChecks.checkNotNull(s, "");
        super(s);
        this.cause = cause;
    }
    
    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
