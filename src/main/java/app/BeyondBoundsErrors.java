/*
 * throwUnsupportedDirection delegates to a private method that always throws
 * IllegalStateException, so neither ever returns.
 */
package app;

public final class BeyondBoundsErrors {
    public static final Void throwUnsupportedDirection() {
        return unsupportedDirection();
    }

    private static final Void unsupportedDirection() {
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction".toString());
    }
}
