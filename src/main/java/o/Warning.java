/*
 * Immutable Parcelable record of a warning with an id, message text and LOW, MEDIUM or HIGH
 * severity, whose equality, hash code and string form use all three fields. writeToParcel writes
 * the id, the message and the severity's name as three strings, and the nested Creator reads them
 * back in that same order, so the two must change together. Only the id has a getter.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Warning implements Parcelable {
    public static final Parcelable.Creator<Warning> CREATOR = new Creator();
    private final String id;
    private final String message;
    private final Severity severity;

    public enum Severity {
        LOW,
        MEDIUM,
        HIGH
    }

    public static final class Creator implements Parcelable.Creator<Warning> {
        public final Warning[] newArrayOf(int size) {
            return new Warning[size];
        }

        @Override
        public final Warning[] newArray(int i) {
            return newArrayOf(i);
        }

        public final Warning readFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Severity is rebuilt by name, so renaming or removing a constant makes valueOf throw
            // IllegalArgumentException for a parcel that holds the old name.
            return new Warning(parcel.readString(), parcel.readString(), Severity.valueOf(parcel.readString()));
        }

        @Override
        public final Warning createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Warning(String str, String str2, Severity severity) {
        KotlinIntrinsics.values(str, "");
        KotlinIntrinsics.values(str2, "");
        KotlinIntrinsics.values(severity, "");
        this.id = str;
        this.message = str2;
        this.severity = severity;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.values(parcel, "");
        parcel.writeString(this.id);
        parcel.writeString(this.message);
        parcel.writeString(this.severity.name());
    }

    public String toString() {
        String str = this.id;
        String str2 = this.message;
        Severity severity = this.severity;
        return "Warning(id=" + str + ", message=" + str2 + ", severity=" + severity + ")";
    }

    public int hashCode() {
        // Combines the fields with multiplier 31 as (id hash × 31 + message hash) × 31 + severity
        // hash, covering the same fields equals compares.
        return (((this.id.hashCode() * 31) + this.message.hashCode()) * 31) + this.severity.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Warning)) {
            return false;
        }
        Warning warning = (Warning) other;
        if (!KotlinIntrinsics.values((Object) this.id, (Object) warning.id)) {
            return false;
        }
        if (!KotlinIntrinsics.values((Object) this.message, (Object) warning.message)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for severity.
        return this.severity == warning.severity;
    }
}
