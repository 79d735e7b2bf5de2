/*
 * Wraps a parcelable PaymentMethodData record and exposes card fields through PaymentMethodInfo,
 * reading each one from the nested card details or billing address on demand. Parcelling writes
 * only the wrapped record, and the creator rebuilds the wrapper around it. Equality, hashing and
 * parcel round trips therefore all follow that record.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CardPaymentMethod implements Parcelable, PaymentMethodInfo {
    /**
     * Creator that Parcelable uses to rebuild instances from the form that writeToParcel produces.
     */
    public static final Parcelable.Creator<CardPaymentMethod> CREATOR = (Parcelable.Creator) new CardPaymentMethodCreator();
    private final PaymentMethodData data;

    public static final class CardPaymentMethodCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return newTypedArray(i);
        }

        public final CardPaymentMethod readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads back the record written as a parcelable, using this class's loader; a null
            // result fails the constructor's null check.
            return new CardPaymentMethod((PaymentMethodData) parcel.readParcelable(CardPaymentMethod.class.getClassLoader()));
        }

        public final CardPaymentMethod[] newTypedArray(int i) {
            return new CardPaymentMethod[i];
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public CardPaymentMethod(PaymentMethodData paymentMethodData) {
        Intrinsics.checkNotNullParameter(paymentMethodData, "");
        // Rejects a null record, so every getter can dereference data without checks.
        this.data = paymentMethodData;
    }

    @Override // o.PaymentMethodInfo
    public String getId() {
        return this.data.id;
    }

    @Override // o.PaymentMethodInfo
    public String getLast4() {
        // Each card getter returns null when the record has no card details, rather than throwing.
        PaymentMethodData.CardDetails cardDetails = this.data.cardDetails;
        if (cardDetails != null) {
            return cardDetails.last4;
        }
        return null;
    }

    @Override // o.PaymentMethodInfo
    public CardType getCardType() {
        CardTypeCode cardTypeCode;
        PaymentMethodData.CardDetails cardDetails = this.data.cardDetails;
        CardType cardType = null;
        if (cardDetails != null) {
            cardTypeCode = cardDetails.cardType;
        } else {
            cardTypeCode = null;
        }
        if (cardTypeCode != null) {
            // Maps the stored code to a CardType only when one is present; a missing code stays
            // null.
            cardType = CardType.Companion.from(cardTypeCode);
        }
        return cardType;
    }

    @Override // o.PaymentMethodInfo
    public Integer getExpirationMonth() {
        PaymentMethodData.CardDetails cardDetails = this.data.cardDetails;
        if (cardDetails != null) {
            return cardDetails.expirationMonth;
        }
        return null;
    }

    @Override // o.PaymentMethodInfo
    public Integer getExpirationYear() {
        PaymentMethodData.CardDetails cardDetails = this.data.cardDetails;
        if (cardDetails != null) {
            return cardDetails.expirationYear;
        }
        return null;
    }

    @Override // o.PaymentMethodInfo
    public String getPostalCode() {
        PostalCodeValue postalCodeValue;
        PaymentMethodData.BillingAddress billingAddress = this.data.billingAddress;
        // Null when either the billing address or its postal code is absent.
        if (billingAddress != null && (postalCodeValue = billingAddress.postalCode) != null) {
            return postalCodeValue.getValue();
        }
        return null;
    }

    @Override // o.PaymentMethodInfo
    public String getCountry() {
        PaymentMethodData.CardDetails cardDetails = this.data.cardDetails;
        if (cardDetails != null) {
            return cardDetails.country;
        }
        return null;
    }

    public boolean isGooglePay() {
        WalletSource walletSource;
        PaymentMethodData.CardDetails cardDetails = this.data.cardDetails;
        if (cardDetails != null) {
            walletSource = cardDetails.wallet;
        } else {
            walletSource = null;
        }
        // instanceof is false for null, so missing card details or a missing wallet report false.
        return walletSource instanceof WalletSource.GooglePaySource;
    }

    public Environment getEnvironment() {
        // A set production flag selects Production; an unset flag selects Test.
        if (this.data.production) {
            return Environment.Production;
        }
        return Environment.Test;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped record only, which matches equals.
        return this.data.hashCode();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Writes the record itself, which readFromParcel reads back with readParcelable.
        parcel.writeParcelable((Parcelable) this.data, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPaymentMethod)) {
            return false;
        }
        CardPaymentMethod cardPaymentMethod = (CardPaymentMethod) obj;
        // Two wrappers are equal exactly when their records are equal.
        if (!Intrinsics.areEqual(this.data, cardPaymentMethod.data)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Built from the getters, so it shows derived values such as the mapped card type and the
        // environment. The entries are joined with comma and space inside parentheses after the
        // class name.
        List listOf = ListUtils.listOf(new String[]{"id=" + getId(), "last4=" + getLast4(), "cardType=" + getCardType(), "expirationMonth=" + getExpirationMonth(), "expirationYear=" + getExpirationYear(), "postalCode=" + getPostalCode(), "country=" + getCountry(), "isGooglePay=" + isGooglePay(), "environment=" + getEnvironment()});
        return getClass().getName() + "(" + ListUtils.joinToString((Iterable) listOf, (CharSequence) ", ", null, null, 0, null, null, 62, null) + ")";
    }
}
