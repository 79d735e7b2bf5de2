/*
 * Error type with a default message: the mask constructor uses "An operation is not implemented."
 * whenever bit 0 of mask is set, so the no-argument form always gets it.
 */
package o;

public final class NotImplementedError extends Error {
    public NotImplementedError(String message, int mask, setProgressTintList marker) {
        this(!((mask & 1) == 0) ? "An operation is not implemented." : message);
    }

    public NotImplementedError(String message) {
        super(message);
        KotlinIntrinsics.values(message, "");
    }

    public NotImplementedError() {
        this(null, 1, null);
    }
}
