/*
 * Holds a payment data request either as separate fields or as raw JSON or bytes, and writes it
 * into a Parcel for CREATOR to rebuild. Instances come only from the deprecated Builder or from
 * fromJson. Builder writes straight into its enclosing instance, and build() checks required
 * fields only for field-based requests.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentDataRequest extends BaseParcelable {
    public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new PaymentDataRequestCreator();
    boolean shippingAddressRequired;
    boolean phoneNumberRequired;
    CardRequirementsInfo cardRequirements;
    boolean emailRequired;
    ShippingAddressOptions shippingAddressParameters;
    ArrayList allowedPaymentMethods;
    TokenizationParams tokenizationParameters;
    TransactionDetails transactionInfo;
    /**
     * Set to true by the private constructor and written as field 9.
     */
    boolean isValid;
    String paymentDataRequestJson;
    byte[] paymentDataRequestBytes;
    Bundle extras;

    private PaymentDataRequest() {
        isValid = true;
    }

    @Deprecated
    public static Builder newBuilder() {
        return new PaymentDataRequest().new Builder(null);
    }

    /**
     * The request built here carries only the JSON, so build() returns it without checking payment
     * methods, card requirements or transaction info.
     */
    public static PaymentDataRequest fromJson(String json) {
        Builder builder = newBuilder();
        builder.paymentDataRequest.paymentDataRequestJson = Checks.checkNotNull(json, "paymentDataRequestJson cannot be null!");
        return builder.build();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position from beginHeader must reach finishHeader after the last field. Each field
        // goes under a fixed id from 1 to 12; the byte array (12) is written after the extras
        // bundle (11).
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, shippingAddressRequired);
        ParcelWriter.writeBoolean(parcel, 2, phoneNumberRequired);
        ParcelWriter.writeParcelable(parcel, 3, this.cardRequirements, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, emailRequired);
        ParcelWriter.writeParcelable(parcel, 5, this.shippingAddressParameters, flags, false);
        ParcelWriter.writeList(parcel, 6, allowedPaymentMethods, false);
        ParcelWriter.writeParcelable(parcel, 7, this.tokenizationParameters, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, this.transactionInfo, flags, false);
        ParcelWriter.writeBoolean(parcel, 9, isValid);
        ParcelWriter.writeString(parcel, 10, paymentDataRequestJson, false);
        ParcelWriter.writeBundle(parcel, 11, extras, false);
        ParcelWriter.writeByteArray(parcel, 12, this.paymentDataRequestBytes, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    /**
     * Stores all twelve values without checks. The argument order follows the field ids in
     * writeToParcel, except that the byte array comes before extras.
     */
    PaymentDataRequest(boolean shippingAddressRequired, boolean phoneNumberRequired, CardRequirementsInfo cardRequirements, boolean emailRequired, ShippingAddressOptions shippingAddressParameters, ArrayList allowedPaymentMethods, TokenizationParams tokenizationParameters, TransactionDetails transactionInfo, boolean isValid, String paymentDataRequestJson, byte[] paymentDataRequestBytes, Bundle extras) {
        this.shippingAddressRequired = shippingAddressRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.cardRequirements = cardRequirements;
        this.emailRequired = emailRequired;
        this.shippingAddressParameters = shippingAddressParameters;
        this.allowedPaymentMethods = allowedPaymentMethods;
        this.tokenizationParameters = tokenizationParameters;
        this.transactionInfo = transactionInfo;
        this.isValid = isValid;
        this.paymentDataRequestJson = paymentDataRequestJson;
        this.paymentDataRequestBytes = paymentDataRequestBytes;
        this.extras = extras;
    }

    /**
     * An inner class: each Builder mutates the PaymentDataRequest it was created from, so build()
     * returns that same object, not a copy.
     */
    @Deprecated
    public final class Builder {
        final PaymentDataRequest paymentDataRequest;

        // Required fields are only checked when the request was not given as JSON or bytes.
        public PaymentDataRequest build() {
            if (paymentDataRequest.paymentDataRequestJson != null || paymentDataRequest.paymentDataRequestBytes != null) return paymentDataRequest;
            Checks.checkNotNull(paymentDataRequest.allowedPaymentMethods, "Allowed payment methods must be set! You can set it through addAllowedPaymentMethod() or addAllowedPaymentMethods() in the PaymentDataRequest Builder.");
            Checks.checkNotNull(paymentDataRequest.cardRequirements, "Card requirements must be set!");
            // Example: with payment methods and card requirements set but no tokenization
            // parameters, build() returns here. Adding tokenization parameters without transaction
            // info makes the next check fail.
            if (paymentDataRequest.tokenizationParameters == null) return paymentDataRequest;
            Checks.checkNotNull(paymentDataRequest.transactionInfo, "Transaction info must be set if paymentMethodTokenizationParameters is set!");
            return paymentDataRequest;
        }

		private Builder() {
			this.paymentDataRequest = PaymentDataRequest.this;
		}

		/**
		 * The marker is ignored; this constructor only lets newBuilder reach the private one.
		 */
		Builder(ConstructorMarker marker) {
			this();
		}
	}
}
