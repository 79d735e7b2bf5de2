/*
 * Parcelable holder of a single string value, built through its Builder or read back from a
 * Parcel. writeToParcel writes only that string and the Parcel constructor reads exactly one
 * string, so the two must stay in step. Both pass the parcel through ParcelHelper.checkInterface
 * first.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Country implements Labeled {
    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Country[] newArray(int i) {
            return createArray(i);
        }

        // CREATOR's createFromParcel routes here, and the Parcel constructor then runs
        // checkInterface a second time.
        public Country fromParcel(Parcel parcel) {
            ParcelHelper.checkInterface(parcel, "");
            return new Country(parcel);
        }

        public Country[] createArray(int i) {
            return new Country[i];
        }
    };
    public static final Marker MARKER = new Marker((TintList) null);
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private Country(Builder builder) {
        this.value = builder.getValue();
    }

    public Country(Parcel parcel) {
        ParcelHelper.checkInterface(parcel, "");
        this.value = parcel.readString();
    }

    public Country(Builder builder, TintList tintList) {
        this(builder);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelHelper.checkInterface(parcel, "");
        parcel.writeString(this.value);
    }

    public static final class Builder {
        private String value;

        public final String getValue() {
            return this.value;
        }

        public final Builder setValue(String str) {
            this.value = str;
            return this;
        }

        /**
         * A null country leaves the builder unchanged instead of clearing its value.
         */
        public Builder setCountry(Country country) {
            return country == null ? this : setValue(country.getValue());
        }

        /**
         * Expects the next entry to be a Country written with writeParcelable, loaded with
         * Country's class loader. A null entry keeps the current value.
         */
        public final Builder readFromParcel(Parcel parcel) {
            ParcelHelper.checkInterface(parcel, "");
            return setCountry((Country) parcel.readParcelable(Country.class.getClassLoader()));
        }

        /**
         * Copies the builder's current value, so a builder never given a value yields a Country
         * whose value is null.
         */
        public Country build() {
            return new Country(this, null);
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(TintList tintList) {
            this();
        }
    }
}
