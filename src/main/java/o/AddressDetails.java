/*
 * Immutable Parcelable value that holds an optional name, address, phone number and checkbox flag,
 * any of which may be null. writeToParcel and the nested Creator must agree on the exact field
 * order: name, an address presence marker followed by the address, phone, then a checkbox presence
 * marker followed by its value. equals and hashCode both cover all four fields, so two instances
 * with the same contents compare equal and hash alike. The Companion holds no state.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddressDetails implements Parcelable {
    public static final Companion Companion = new Companion((DefaultsMarker) null);
    public static final Parcelable.Creator<AddressDetails> CREATOR = new Creator();
    private final AddressTypes.Address address;
    private final String name;
    private final String phoneNumber;
    private final Boolean isCheckboxSelected;

    /**
     * Default-argument constructor: each set bit of i replaces its argument with null (bit 0 name,
     * bit 1 address, bit 2 phone, bit 3 checkbox). For example, i = 5 nulls the name and phone but
     * keeps the address and checkbox.
     */
    public AddressDetails(String name, AddressTypes.Address address, String phoneNumber, Boolean isCheckboxSelected, int i, DefaultsMarker marker) {
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : address, (i & 4) != 0 ? null : phoneNumber, (i & 8) != 0 ? null : isCheckboxSelected);
    }

    public final String getName() {
        return this.name;
    }

    public final AddressTypes.Address getAddress() {
        return this.address;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Boolean isCheckboxSelected() {
        return this.isCheckboxSelected;
    }

    public AddressDetails(String name, AddressTypes.Address address, String phoneNumber, Boolean isCheckboxSelected) {
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.isCheckboxSelected = isCheckboxSelected;
    }

    public AddressDetails() {
        // Mask 15 sets all four bits, so every field ends up null.
        this((String) null, (AddressTypes.Address) null, (String) null, (Boolean) null, 15, (DefaultsMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "");
        parcel.writeString(this.name);
        AddressTypes.Address address = this.address;
        // A nullable nested object is preceded by an int marker, 0 for absent and 1 for present,
        // which tells the reader whether to invoke the address creator.
        if (address == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            address.writeToParcel(parcel, i);
        }
        parcel.writeString(this.phoneNumber);
        Boolean bool = this.isCheckboxSelected;
        // The Boolean takes one or two ints. Absent writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    @Override
    public String toString() {
        String name = this.name;
        AddressTypes.Address address = this.address;
        String phoneNumber = this.phoneNumber;
        Boolean bool = this.isCheckboxSelected;
        return "AddressDetails(name=" + name + ", address=" + address + ", phoneNumber=" + phoneNumber + ", isCheckboxSelected=" + bool + ")";
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int hashCode = name == null ? 0 : name.hashCode();
        AddressTypes.Address address = this.address;
        int hashCode2 = address == null ? 0 : address.hashCode();
        String phoneNumber = this.phoneNumber;
        int hashCode3 = phoneNumber == null ? 0 : phoneNumber.hashCode();
        Boolean bool = this.isCheckboxSelected;
        if (bool != null) {
            i = bool.hashCode();
        }
        // Fields are combined with the usual 31 multiplier, and null fields contribute 0. A fully
        // empty instance therefore hashes to ((0*31+0)*31+0)*31+0 = 0.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressDetails)) {
            return false;
        }
        AddressDetails addressDetails = (AddressDetails) obj;
        return Checks.areEqual(this.name, addressDetails.name) && Checks.areEqual(this.address, addressDetails.address) && Checks.areEqual(this.phoneNumber, addressDetails.phoneNumber) && Checks.areEqual(this.isCheckboxSelected, addressDetails.isCheckboxSelected);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultsMarker marker) {
            this();
        }
    }

    /**
     * Rebuilds instances by reading the parcel in exactly the order writeToParcel wrote it;
     * reordering either side corrupts every field after the change.
     */
    public static final class Creator implements Parcelable.Creator {
        public final AddressDetails[] newArrayOf(int i) {
            return new AddressDetails[i];
        }

        @Override
        public Object[] newArray(int i) {
            return newArrayOf(i);
        }

        public final AddressDetails readFromParcel(Parcel parcel) {
            AddressTypes.Address address;
            Checks.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            // Mirrors the writer's presence marker; any nonzero value is treated as present.
            if (parcel.readInt() == 0) {
                address = null;
            } else {
                address = (AddressTypes.Address) AddressTypes.Address.CREATOR.createFromParcel(parcel);
            }
            String readString2 = parcel.readString();
            // The inner readInt runs only when the marker is nonzero. This consumes one int for
            // null and two for a value, matching what the writer emitted.
            Boolean valueOf = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            return new AddressDetails(readString, address, readString2, valueOf);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }
    }
}
