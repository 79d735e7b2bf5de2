/*
 * Adapts CardScanActivity's static onScanFinished to a one-argument function. The callback checks
 * the result for null, forwards it with the bound activity as receiver, and returns the unit
 * value.
 */
package o;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

final class CardScanActivity$onScanFinished extends BoundFunctionReference implements SingleArgFunction {
    @Override
    public Object invoke(Object obj) {
        invoke((CardScanSheetResult) obj);
        return UnitResult.INSTANCE;
    }

    CardScanActivity$onScanFinished(Object obj) {
        // Arity 1, with the activity passed in as receiver.
        super(1, obj, CardScanActivity.class, "onScanFinished", "onScanFinished(Lcom/stripe/android/stripecardscan/cardscan/CardScanSheetResult;)V", 0);
    }

    public final void invoke(CardScanSheetResult result) {
        Checks.checkParameter(result, "");
        CardScanActivity.onScanFinished((CardScanActivity) this.receiver, result);
    }
}
