/*
 * Turns a payment selection into an intent request on IntentBuilder. A reusable selection goes to
 * build with a future-usage value taken from its reuse mode, a new selection goes to buildForSaved
 * with no future usage, and any other selection type throws.
 */
package o;

public final class IntentFactory {
    public static final Object buildIntent(IntentBuilder intentBuilder, String input, PaymentSelection paymentSelection, SetupOptions.Callback callback, ResultListener<? super IntentBuilder.Result> resultListener) {
        if (paymentSelection instanceof PaymentSelection.Reusable) {
            PaymentSelection.Reusable reusable = (PaymentSelection.Reusable) paymentSelection;
            SetupOptions.FutureUsage futureUsage;
            // RequestReuse maps to OffSession, RequestNoReuse to Blank and NoRequest to null; any
            // other mode throws UnsupportedSelectionException.
            switch (reusable.getReuseMode()) {
                case RequestReuse:
                    futureUsage = SetupOptions.FutureUsage.OffSession;
                    break;
                case RequestNoReuse:
                    futureUsage = SetupOptions.FutureUsage.Blank;
                    break;
                case NoRequest:
                    futureUsage = null;
                    break;
                default:
                    throw new UnsupportedSelectionException();
            }
            return intentBuilder.build(input, reusable.getPaymentMethod(), callback, futureUsage, resultListener);
        }
        if (!(paymentSelection instanceof PaymentSelection.New)) {
            throw new IllegalStateException("Attempting to confirm intent for invalid payment selection: " + paymentSelection);
        }
        return intentBuilder.buildForSaved(input, ((PaymentSelection.New) paymentSelection).getPaymentMethod(), callback, null, resultListener);
    }
}
