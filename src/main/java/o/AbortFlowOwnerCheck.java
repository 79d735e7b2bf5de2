/*
 * Rethrows strip when its owner is not the given asin instance.
 */
package o;

public final class AbortFlowOwnerCheck {
    public static final void invoke(strip strip, asin<?> asin) {
        if (strip.owner != asin) {
            throw strip;
        }
    }
}
