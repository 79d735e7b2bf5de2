package sqip;

import android.app.Activity;

/**
 * Stand-in for Square's In-App Payments SDK, whose card entry screen is not available in this
 * build: it keeps the background handler the app registers, and opening card entry opens nothing
 * (no card comes back).
 */
public final class CardEntry {
    private static CardNonceBackgroundHandler cardNonceBackgroundHandler;

    private CardEntry() {
    }

    public static void setCardNonceBackgroundHandler(CardNonceBackgroundHandler handler) {
        cardNonceBackgroundHandler = handler;
    }

    public static void startCardEntryActivity(Activity activity, boolean collectPostalCode, int requestCode) {
    }
}
