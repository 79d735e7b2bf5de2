package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's payment data request (play-services-wallet is not served here): the
 * request JSON as the app builds it, or Square's location id with the transaction info.
 */
public final class PaymentDataRequest {
    private final String json;
    private final TransactionInfo transactionInfo;

    PaymentDataRequest(String json, TransactionInfo transactionInfo) {
        this.json = json;
        this.transactionInfo = transactionInfo;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json, null);
    }

    public String toJson() {
        return json;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }
}
