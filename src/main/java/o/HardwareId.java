/*
 * Immutable Parcelable wrapper around one string, whose equality, hash code and string form all
 * come from that string. Parceling writes just the string, and the nested Creator rebuilds an
 * instance from a single readString, so writing and reading must stay in step if fields are ever
 * added. isNotEmpty reports whether the string has at least one character.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class HardwareId implements Parcelable {
    public static final Parcelable.Creator<HardwareId> CREATOR = new Creator();
    private final String value;

    public static final class Creator implements Parcelable.Creator<HardwareId> {
        public final HardwareId[] newArrayOf(int size) {
            return new HardwareId[size];
        }

        @Override
        public final HardwareId[] newArray(int i) {
            return newArrayOf(i);
        }

        public final HardwareId readFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            return new HardwareId(parcel.readString());
        }

        @Override
        public final HardwareId createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HardwareId(String str) {
        KotlinIntrinsics.values(str, "");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isNotEmpty() {
        // True for any non-empty string, including one made only of spaces.
        return this.value.length() > 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.values(parcel, "");
        parcel.writeString(this.value);
    }

    public String toString() {
        return "HardwareId(value=" + this.value + ")";
    }

    public int hashCode() {
        // Hashing the string alone keeps hash codes consistent with equals, which also compares
        // only the string.
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareId)) {
            return false;
        }
        HardwareId hardwareId = (HardwareId) other;
        if (!KotlinIntrinsics.values((Object) this.value, (Object) hardwareId.value)) {
            return false;
        }
        return true;
    }
}
