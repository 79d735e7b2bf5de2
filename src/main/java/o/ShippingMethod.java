/*
 * Immutable shipping option that moves between Android components as a Parcelable: a label, an
 * identifier, an amount held as a long, a Currency and an optional detail. writeToParcel and the
 * nested creator must stay in step, because fields are written and read back by position. equals
 * and hashCode cover all five fields, giving value semantics.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Currency;

public final class ShippingMethod implements getDirectoryokio {

    public static final Parcelable.Creator<ShippingMethod> CREATOR = (Parcelable.Creator)new invokeSuspend();
    private final String label;
    private final String identifier;
    private final long amount;
    private final Currency currency;
    /**
     * The only field the constructor leaves unchecked; hashCode maps a null detail to 0.
     */
    private final String detail;

    public ShippingMethod(final String label, final String identifier, final long amount, final Currency currency, final String detail) {
        KotlinIntrinsics.values(label, "");
        KotlinIntrinsics.values(identifier, "");
        KotlinIntrinsics.values(currency, "");
        this.label = label;
        this.identifier = identifier;
        this.amount = amount;
        this.currency = currency;
        this.detail = detail;
    }

    public final String values() {
        return this.label;
    }

    public final long invoke() {
        return this.amount;
    }

    public final Currency create() {
        return this.currency;
    }

    public final String valueOf() {
        return this.detail;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        KotlinIntrinsics.values(parcel, "");
        // The order label, identifier, amount, currency, detail must match the reads in bLd_;
        // changing only one side would assign values to the wrong fields.
        parcel.writeString(this.label);
        parcel.writeString(this.identifier);
        parcel.writeLong(this.amount);
        // Currency is written as a Serializable object and cast back to Currency when read.
        parcel.writeSerializable((Serializable)this.currency);
        parcel.writeString(this.detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ShippingMethod(label=" + this.label + ", identifier=" + this.identifier + ", amount=" + this.amount + ", currency=" + this.currency + ", detail=" + this.detail + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31.
        int hashCode = this.label.hashCode();
        hashCode = hashCode * 31 + this.identifier.hashCode();
        hashCode = hashCode * 31 + Long.hashCode(this.amount);
        hashCode = hashCode * 31 + this.currency.hashCode();
        final String detail = this.detail;
        return hashCode * 31 + ((detail == null) ? 0 : detail.hashCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShippingMethod)) {
            return false;
        }
        final ShippingMethod shippingMethod = (ShippingMethod)o;
        return KotlinIntrinsics.values((Object)this.label, (Object)shippingMethod.label) && KotlinIntrinsics.values((Object)this.identifier, (Object)shippingMethod.identifier) && this.amount == shippingMethod.amount && KotlinIntrinsics.values(this.currency, shippingMethod.currency) && KotlinIntrinsics.values((Object)this.detail, (Object)shippingMethod.detail);
    }

    /**
     * Parcelable creator exposed as CREATOR; the untyped interface methods delegate to the typed
     * helpers.
     */
    public static final class invokeSuspend implements Parcelable.Creator
    {
        @Override
        public Object[] newArray(final int n) {
            return valueOf(n);
        }

        public final ShippingMethod[] valueOf(final int n) {
            return new ShippingMethod[n];
        }

        @Override
        public Object createFromParcel(final Parcel parcel) {
            return bLd_(parcel);
        }

        public final ShippingMethod bLd_(final Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Java evaluates arguments left to right, so these reads run in the same order
            // writeToParcel wrote the values.
            return new ShippingMethod(parcel.readString(), parcel.readString(), parcel.readLong(), (Currency)parcel.readSerializable(), parcel.readString());
        }
    }
}
