/*
 * Guard helpers that throw an unchecked exception carrying the caller's message when a check
 * fails: IllegalArgumentException, NullPointerException or IllegalStateException.
 */
package app;

public final class Conditions {
    public static void checkArgument(boolean condition, String errorMessage) {
        if(!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns the reference unchanged, so the check can sit inline in an assignment.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if(reference == null) {
            throw new NullPointerException(errorMessage);
        }

        return reference;
    }

    public static void checkState(boolean condition, String message) {
        if(!condition) {
            throw new IllegalStateException(message);
        }
    }
}
