/*
 * A parcelable contact holding a label, serial version info and phone info, written to a Parcel
 * and read back field by field in one fixed order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class LabeledContact extends BaseParcelable<LabeledContact, Object> {

    /**
     * The typed helpers back the raw Parcelable.Creator methods, so unparceling always goes
     * through the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<LabeledContact> CREATOR = new Parcelable.Creator() {

        public LabeledContact createContact(Parcel parcel) {
            return new LabeledContact(parcel);
        }

        public LabeledContact[] newTypedArray(int i) {
            return new LabeledContact[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createContact(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newTypedArray(i);
        }
    };
    private String label;
    private SerialVersionInfo serialVersion;
    private PhoneInfo phone;

    /**
     * Reads the superclass fields first, then label, serial version and phone; this must match the
     * order writeToParcel uses or fields would be misread.
     */
    LabeledContact(Parcel parcel) {
        super(parcel);
        this.label = parcel.readString();
        this.serialVersion = new SerialVersionInfo.Builder().readFromParcel(parcel).build();
        this.phone = new PhoneInfo.Builder().readFromParcel(parcel).build();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.label);
        // Both objects are written with writeParcelable and read back through each type's
        // Builder.readFromParcel in the constructor.
        parcel.writeParcelable(this.serialVersion, 0);
        parcel.writeParcelable(this.phone, 0);
    }

    public String getLabel() {
        return this.label;
    }

    public SerialVersionInfo getSerialVersion() {
        return this.serialVersion;
    }

    public PhoneInfo getPhone() {
        return this.phone;
    }
}
