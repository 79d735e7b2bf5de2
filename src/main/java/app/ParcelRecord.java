/*
 * Parcelable record of seven strings on top of fields handled by its base class. The constructor
 * and writeToParcel must agree on order: base-class data first, then value1 through value7 in
 * sequence. CREATOR rebuilds instances through that constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends BaseParcelRecord<ParcelRecord, Object> {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public
     * static and keep this name.
     */
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new Parcelable.Creator<ParcelRecord>() {
        @Override
        public ParcelRecord createFromParcel(Parcel parcel) {
            return new ParcelRecord(parcel);
        }

        @Override
        public ParcelRecord[] newArray(int i) {
            return new ParcelRecord[i];
        }
    };
    private final String value1;
    private final String value2;
    private final String value3;
    private final String value4;
    private final String value5;
    private final String value6;
    private final String value7;

    /**
     * Holds no members, and its private constructor limits it to the single instance above.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public final String getValue1() {
        return this.value1;
    }

    public final String getValue3() {
        return this.value3;
    }

    public final String getValue4() {
        return this.value4;
    }

    public final String getValue2() {
        return this.value2;
    }

    public final String getValue5() {
        return this.value5;
    }

    public final String getValue6() {
        return this.value6;
    }

    public final String getValue7() {
        return this.value7;
    }

    public ParcelRecord(Parcel parcel) {
        // Reading the base data first leaves the parcel positioned at the first string, matching
        // writeToParcel.
        super(parcel);
        this.value1 = parcel.readString();
        this.value2 = parcel.readString();
        this.value3 = parcel.readString();
        this.value4 = parcel.readString();
        this.value5 = parcel.readString();
        this.value6 = parcel.readString();
        this.value7 = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reordering these writes without the same change in the constructor would swap values on
        // read.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.value1);
        parcel.writeString(this.value2);
        parcel.writeString(this.value3);
        parcel.writeString(this.value4);
        parcel.writeString(this.value5);
        parcel.writeString(this.value6);
        parcel.writeString(this.value7);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
