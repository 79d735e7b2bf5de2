/*
 * Reports availability only by delegating to StoreOrderFlags.isEnabled, adding no checks of its
 * own.
 */
package o;

public final class PayInStoreOrderCheck {
    public static boolean isAvailable() {
        return StoreOrderFlags.isEnabled();
    }
}
