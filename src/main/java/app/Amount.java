/*
 * Amount is an immutable Android Parcelable that pairs a long value with a non-null currency code.
 * writeToParcel writes the long first and then the string, and AmountCreator reads them back in
 * that same order. equals and hashCode both use the same two fields. formatAmount passes the value
 * and code to AmountFormatter and places the result into the amount_format string resource.
 */
package app;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

public final class Amount implements Parcelable {

    private final String currencyCode;
    private final long value;

    /**
     * The Creator is untyped, so createFromParcel and newArray hand off to the typed fromParcel
     * and createArray, and CREATOR casts the instance to Parcelable.Creator<Amount>.
     */
    public static final class AmountCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public final Amount[] createArray(int size) {
            return new Amount[size];
        }

        public final Amount fromParcel(Parcel parcel) {
            Checks.checkParameterNotNull(parcel, "");
            // The read order must match writeToParcel, long then string; swapping either side
            // would misread the parcel.
            return new Amount(parcel.readLong(), parcel.readString());
        }
    }

    public static final int NO_CONTENTS = 0;
    public static final Parcelable.Creator<Amount> CREATOR = (Parcelable.Creator) new AmountCreator();

    @Override
    public int describeContents() {
        return NO_CONTENTS;
    }

    public final long getValue() {
        return this.value;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String formatAmount(Resources resources) {
        Checks.checkParameterNotNull(resources, "");
        // The formatter's output fills the placeholder of the amount_format resource, so the final
        // wording comes from resources.
        String string = resources.getString(R.string.amount_format, AmountFormatter.formatWithDefaults(AmountFormatter.INSTANCE, this.value, this.currencyCode, null, 4, null));
        Checks.checkNotNull(string, "");
        return string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull(parcel, "");
        parcel.writeLong(this.value);
        parcel.writeString(this.currencyCode);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Amount(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", currencyCode=");
        stringBuilder.append(this.currencyCode);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Both fields are combined as 31 * hash(value) + hash(currencyCode), so amounts that are
        // equal under equals always give the same hash.
        return (Long.hashCode(this.value) * 31) + this.currencyCode.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Amount)) {
            return false;
        }
        Amount amount = (Amount) obj;
        if (this.value != amount.value) {
            return false;
        }
        if (!Checks.areEqual((Object) this.currencyCode, (Object) amount.currencyCode)) {
            return false;
        }
        return true;
    }

    public Amount(long value, String currencyCode) {
        Checks.checkParameterNotNull(currencyCode, "");
        this.value = value;
        this.currencyCode = currencyCode;
    }
}
