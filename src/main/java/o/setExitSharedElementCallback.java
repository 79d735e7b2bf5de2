/*
 * Holds one constant flag, so isEnabled always returns true.
 */
package o;

public final class setExitSharedElementCallback {
    private static final boolean ENABLED = true;

    public static final boolean isEnabled() {
        return ENABLED;
    }
}
