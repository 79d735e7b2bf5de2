/*
 * Immutable value holding payment session state: whether shipping information and a shipping
 * method are required, cart and shipping totals, optional shipping details, shipping option and
 * payment method, and a Google Pay flag. It is Parcelable: writeToParcel writes the fields in a
 * fixed order, marking each nullable object with an int presence flag, and ParcelCreator reads
 * them back in that same order. copy builds a new instance from explicit values, and
 * copyWithDefaults uses a bit mask to take each value either from an existing instance or from its
 * arguments. equals and hashCode cover all eight fields.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentSessionData implements Parcelable {
    /**
     * Parcel readers locate the creator through this static CREATOR field, and ParcelCreator
     * rebuilds the instances.
     */
    public static final Parcelable.Creator<PaymentSessionData> CREATOR = new ParcelCreator();
    private final long cartTotal;
    private final ShippingDetails shippingInformation;
    private final ShippingOption shippingMethod;
    private final long shippingTotal;
    private final PaymentMethodDetails paymentMethod;
    private final boolean useGooglePay;
    private final boolean isShippingInfoRequired;
    private final boolean isShippingMethodRequired;
    /**
     * Parameter order differs from field order: the two requirement flags come first, then the two
     * totals, the three optional objects and the Google Pay flag.
     */
    public PaymentSessionData(boolean isShippingInfoRequired, boolean isShippingMethodRequired, long cartTotal, long shippingTotal, ShippingDetails shippingInformation, ShippingOption shippingMethod, PaymentMethodDetails paymentMethod, boolean useGooglePay) {
        this.isShippingInfoRequired = isShippingInfoRequired;
        this.isShippingMethodRequired = isShippingMethodRequired;
        this.cartTotal = cartTotal;
        this.shippingTotal = shippingTotal;
        this.shippingInformation = shippingInformation;
        this.shippingMethod = shippingMethod;
        this.paymentMethod = paymentMethod;
        this.useGooglePay = useGooglePay;
    }

    /**
     * Each set mask bit keeps the existing value from data instead of the argument: 1 shipping
     * info required, 2 shipping method required, 4 cart total, 8 shipping total, 16 shipping
     * information, 32 shipping method, 64 payment method, 128 Google Pay. For example, mask 5
     * keeps the first flag and the cart total from data and takes the other six values from the
     * arguments.
     */
    public static PaymentSessionData copyWithDefaults(PaymentSessionData data, boolean isShippingInfoRequired, boolean isShippingMethodRequired, long cartTotal, long shippingTotal, ShippingDetails shippingInformation, ShippingOption shippingMethod, PaymentMethodDetails paymentMethod, boolean useGooglePay, int mask, Object unused) {
        return data.copy((mask & 1) != 0 ? data.isShippingInfoRequired : isShippingInfoRequired, (mask & 2) != 0 ? data.isShippingMethodRequired : isShippingMethodRequired, (mask & 4) != 0 ? data.cartTotal : cartTotal, (mask & 8) != 0 ? data.shippingTotal : shippingTotal, (mask & 16) != 0 ? data.shippingInformation : shippingInformation, (mask & 32) != 0 ? data.shippingMethod : shippingMethod, (mask & 64) != 0 ? data.paymentMethod : paymentMethod, (mask & 128) != 0 ? data.useGooglePay : useGooglePay);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcelled form holds no special objects such as file descriptors.
        return 0;
    }

    public final ShippingDetails getShippingInformation() {
        return this.shippingInformation;
    }

    public final PaymentSessionData copy(boolean isShippingInfoRequired, boolean isShippingMethodRequired, long cartTotal, long shippingTotal, ShippingDetails shippingInformation, ShippingOption shippingMethod, PaymentMethodDetails paymentMethod, boolean useGooglePay) {
        return new PaymentSessionData(isShippingInfoRequired, isShippingMethodRequired, cartTotal, shippingTotal, shippingInformation, shippingMethod, paymentMethod, useGooglePay);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNull(parcel, "");
        // Booleans are written as the ints 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.isShippingInfoRequired ? 1 : 0);
        parcel.writeInt(this.isShippingMethodRequired ? 1 : 0);
        parcel.writeLong(this.cartTotal);
        parcel.writeLong(this.shippingTotal);
        ShippingDetails shippingInformation = this.shippingInformation;
        // Each nullable object is preceded by an int marker: 0 means null and nothing follows,
        // while 1 means the object's own fields follow.
        if (shippingInformation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingInformation.writeToParcel(parcel, flags);
        }
        ShippingOption shippingMethod = this.shippingMethod;
        if (shippingMethod == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingMethod.writeToParcel(parcel, flags);
        }
        PaymentMethodDetails paymentMethod = this.paymentMethod;
        if (paymentMethod == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paymentMethod.writeToParcel(parcel, flags);
        }
        // The write order here must match the read order in createFromParcel exactly, or every
        // later field is read from the wrong bytes.
        parcel.writeInt(this.useGooglePay ? 1 : 0);
    }
    public static final class ParcelCreator implements Parcelable.Creator<PaymentSessionData> {
        @Override
        public final PaymentSessionData createFromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            boolean isShippingInfoRequired = parcel.readInt() != 0;
            boolean isShippingMethodRequired = parcel.readInt() != 0;
            long cartTotal = parcel.readLong();
            long shippingTotal = parcel.readLong();
            ShippingDetails shippingInformation = null;

            // A zero marker means the field was null; otherwise the nested creator consumes the
            // object's bytes before the next marker is read.
            if (parcel.readInt() == 0) {
                shippingInformation = null;
            } else {
                shippingInformation = (ShippingDetails) ShippingDetails.CREATOR.createFromParcel(parcel);
            }

            ShippingOption shippingMethod = null;
            if (parcel.readInt() == 0) {
                shippingMethod = null;
            } else {
                shippingMethod = (ShippingOption) ShippingOption.CREATOR.createFromParcel(parcel);
            }

            PaymentMethodDetails paymentMethod = null;
            // Same marker rule, written with only a nonzero test because the variable already
            // starts as null.
            if (parcel.readInt() != 0) {
                paymentMethod = (PaymentMethodDetails) PaymentMethodDetails.CREATOR.createFromParcel(parcel);
            }

            boolean useGooglePay = parcel.readInt() != 0;
            return new PaymentSessionData(isShippingInfoRequired, isShippingMethodRequired, cartTotal, shippingTotal, shippingInformation, shippingMethod, paymentMethod, useGooglePay);
        }

        @Override
        public final PaymentSessionData[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new PaymentSessionData[size];
        }
    }

    public final String toString() {
        boolean isShippingInfoRequired = this.isShippingInfoRequired;
        boolean isShippingMethodRequired = this.isShippingMethodRequired;
        long cartTotal = this.cartTotal;
        long shippingTotal = this.shippingTotal;
        ShippingDetails shippingInformation = this.shippingInformation;
        ShippingOption shippingMethod = this.shippingMethod;
        PaymentMethodDetails paymentMethod = this.paymentMethod;
        boolean useGooglePay = this.useGooglePay;
        return "PaymentSessionData(isShippingInfoRequired=" + isShippingInfoRequired + ", isShippingMethodRequired=" + isShippingMethodRequired + ", cartTotal=" + cartTotal + ", shippingTotal=" + shippingTotal + ", shippingInformation=" + shippingInformation + ", shippingMethod=" + shippingMethod + ", paymentMethod=" + paymentMethod + ", useGooglePay=" + useGooglePay + ")";
    }

    public final int hashCode() {
        int result = this.isShippingInfoRequired ? 1 : 0;
        int flag = this.isShippingMethodRequired ? 1 : 0;
        // Combines the fields in constructor order with the usual multiply-by-31 chain; a null
        // object field contributes 0, and each flag contributes 1 or 0.
        result = (((((result * 31 + flag) * 31 + Long.hashCode(this.cartTotal)) * 31 + Long.hashCode(this.shippingTotal)) * 31 + (this.shippingInformation == null ? 0 : this.shippingInformation.hashCode())) * 31 + (this.shippingMethod == null ? 0 : this.shippingMethod.hashCode())) * 31 + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode());
        flag = this.useGooglePay ? 1 : 0;
        return result * 31 + flag;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        // The class is final, so this test accepts only PaymentSessionData instances and rejects
        // null.
        if (object instanceof PaymentSessionData == false) {
            return false;
        }
        PaymentSessionData other = (PaymentSessionData) object;
        if (this.isShippingInfoRequired != other.isShippingInfoRequired) return false;
        if (this.isShippingMethodRequired != other.isShippingMethodRequired) return false;
        if (this.cartTotal != other.cartTotal) return false;
        if (this.shippingTotal != other.shippingTotal) return false;
        if (!Checks.areEqual(this.shippingInformation, other.shippingInformation)) return false;
        if (!Checks.areEqual(this.shippingMethod, other.shippingMethod)) return false;
        if (!Checks.areEqual(this.paymentMethod, other.paymentMethod)) return false;
        if (this.useGooglePay != other.useGooglePay) return false;
        return true;
    }
}
