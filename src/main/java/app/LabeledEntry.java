/*
 * Parcelable value holding a name, a label and an index on top of the ParcelableBase state.
 * writeToParcel writes the base state first and then name, label and index, and the private parcel
 * constructor reads them back in that same order. CREATOR routes unparceling through that
 * constructor. Equality and hashing use only the three fields, not the base state.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledEntry extends ParcelableBase implements Labeled, Parcelable {
    /**
     * The creator's interface methods are raw-typed and forward to typed helpers: createFromParcel
     * builds an entry through the private parcel constructor, and newArray allocates a
     * LabeledEntry array of the requested size.
     */
    public static final Parcelable.Creator<LabeledEntry> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayImpl(size);
        }

        public LabeledEntry fromParcel(Parcel parcel) {
            return new LabeledEntry(parcel);
        }

        public LabeledEntry[] newArrayImpl(int size) {
            return new LabeledEntry[size];
        }
    };
    private String name;
    private String label;
    private int index;

    public LabeledEntry() {
    }

    private LabeledEntry(Parcel parcel) {
        // The base state must be read first because writeToParcel writes it first; reordering any
        // read, or the matching write, would misalign every later field.
        super(parcel);
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.index = parcel.readInt();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof LabeledEntry) && sameAs((LabeledEntry) obj));
    }

    private boolean sameAs(LabeledEntry other) {
        // The no-arg constructor leaves name and label null and index 0, so two such entries
        // compare equal here.
        return ObjectUtils.equal(this.name, other.name) && ObjectUtils.equal(this.label, other.label) && this.index == other.index;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(this.name, this.label, this.index);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeInt(this.index);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
