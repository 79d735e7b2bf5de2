package sqip;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.TransactionInfo;

/**
 * Stand-in for the Google Pay part of Square's In-App Payments SDK (not served by any registry
 * here). The payment data request carries Square's location id; a Google Pay token can only be
 * turned into a card nonce by Square's servers, which this host has not, so every nonce request
 * fails.
 */
public final class GooglePay {
    private GooglePay() {
    }

    public static PaymentDataRequest createPaymentDataRequest(String squareLocationId, TransactionInfo transactionInfo) {
        return PaymentDataRequest.fromJson("{\"squareLocationId\":\"" + squareLocationId + "\",\"totalPrice\":\""
                + transactionInfo.getTotalPrice() + "\",\"currencyCode\":\"" + transactionInfo.getCurrencyCode() + "\"}");
    }

    public static Call requestGooglePayNonce(PaymentData paymentData) {
        return new Call();
    }

    /** The result of a nonce request: the nonce and card on success, an error message otherwise. */
    public static final class Result {
        private final CardDetails successValue;
        private final String errorMessage;

        Result(CardDetails successValue, String errorMessage) {
            this.successValue = successValue;
            this.errorMessage = errorMessage;
        }

        public boolean isSuccess() {
            return successValue != null;
        }

        public CardDetails getSuccessValue() {
            return successValue;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    public interface Callback {
        void onResult(Result result);
    }

    /** A pending nonce request; enqueue answers the callback. */
    public static final class Call {
        public void enqueue(Callback callback) {
            callback.onResult(new Result(null, "Square's servers are not reachable from this host"));
        }
    }
}
