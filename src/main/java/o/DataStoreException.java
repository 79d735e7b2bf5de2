/*
 * An IOException subtype that requires a non-null message and optionally carries a cause.
 */
package o;

import java.io.IOException;

public final class DataStoreException extends IOException {
    public DataStoreException(String message, Throwable cause, int n, ConstructorMarker marker) {
        // When n has bit 2 set (for example n = 2 or 3), the given cause is ignored and null is
        // passed instead.
        this(message, (n & 2) != 0 ? null : cause);
    }

    public DataStoreException(String message, Throwable cause) {
        super(message, cause);
        RuntimeHelpers.checkNotNull(message, "");
    }
}
