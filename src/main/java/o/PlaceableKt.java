/*
 * Holds two values that are built once when the class loads and shared by every caller.
 */
package o;

public final class PlaceableKt {
    private static final animateTransform<getNetworkTimeMs, setCertificate> action = PlaceableKt$valueOf.INSTANCE;
    /**
     * Computed once from fixed arguments, so every call to values() returns the same number.
     */
    private static final long defaultValue = PackedValues.values(0, 0, 0, 0, 15, null);

    public static final animateTransform create() {
        return action;
    }

    public static final long values() {
        return defaultValue;
    }
}
