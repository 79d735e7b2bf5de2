/*
 * Keeps one setHandwritingBoundsOffsets instance, built once with fixed arguments, and returns
 * that same object from every values() call.
 */
package o;

public final class onApplyWindowInsets {
    private static final isClickable<setAllowedHandwritingDelegatorPackage> values =
      (isClickable) new setHandwritingBoundsOffsets(0 ,0, null, 7 ,null);

    public static final isClickable<setAllowedHandwritingDelegatorPackage> values() {
        return values;
    }
}
