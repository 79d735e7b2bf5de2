/*
 * Holds a label and an int value that travel through a Parcel after the base-class state. CREATOR
 * rebuilds instances from a Parcel, and equality and hashing use only the label and the value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledValueParcel extends BaseParcelable implements LabeledValue, Parcelable {
    public static final Parcelable.Creator<LabeledValueParcel> CREATOR = new Parcelable.Creator<LabeledValueParcel>() {
        @Override
        public final LabeledValueParcel createFromParcel(Parcel parcel) {
            return new LabeledValueParcel(parcel);
        }

        @Override
        public final LabeledValueParcel[] newArray(int i) {
            return new LabeledValueParcel[i];
        }
    };
    private String label;
    private int value;

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Leaves label null and value 0.
     */
    public LabeledValueParcel() {
    }

    private LabeledValueParcel(Parcel parcel) {
        // Reads must follow the write order in writeToParcel: base state, then the label string,
        // then the int; changing one side needs the same change on the other.
        super(parcel);
        this.label = parcel.readString();
        this.value = parcel.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base-class state is not compared, so equal label and value make two instances equal even
        // if that state differs.
        return (obj instanceof LabeledValueParcel) && isEqualTo((LabeledValueParcel) obj);
    }

    private boolean isEqualTo(LabeledValueParcel other) {
        return ObjectUtils.equal(this.label, other.label) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.label, this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.label);
        parcel.writeInt(this.value);
    }
}
