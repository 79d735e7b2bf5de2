/*
 * Wraps a country code string as a parcelable value compared by exact string equality. Parsing
 * through the companion upper-cases the input, while the constructor and parcel reading keep the
 * text as given. The default is a shared US instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class CountryCode implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CountryCode> CREATOR = (Parcelable.Creator) new CountryCodeCreator();
    private static final CountryCode US = new CountryCode("US");
    private static final CountryCode CA = new CountryCode("CA");
    private static final CountryCode GB = new CountryCode("GB");
    private final String code;

    /**
     * No normalisation happens here: new CountryCode("us") is not equal to the US constant,
     * whereas fromString("us") is.
     */
    public CountryCode(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.code = str;
    }

    public static final class CountryCodeCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return newTypedArray(i);
        }

        public final CountryCode readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // A null string from the parcel fails the constructor's null check.
            return new CountryCode(parcel.readString());
        }

        public final CountryCode[] newTypedArray(int i) {
            return new CountryCode[i];
        }
    }

    public static final CountryCode getDefault() {
        // Returns the same cached instance on each call.
        return US;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synthetic-marker constructor that delegates to the private one; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CountryCode getDefault() {
            return CountryCode.getDefault();
        }

        public final CountryCode fromString(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "gb" becomes
            // "GB" on every device.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "");
            return new CountryCode(upperCase);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Writes just the code, which readFromParcel turns back into an instance.
        parcel.writeString(this.code);
    }

    @Override
    public String toString() {
        return "CountryCode(value=" + this.code + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality both use only the code string, case-sensitively.
        return this.code.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryCode)) {
            return false;
        }
        CountryCode countryCode = (CountryCode) obj;
        if (!Intrinsics.areEqual((Object) this.code, (Object) countryCode.code)) {
            return false;
        }
        return true;
    }
}
