/*
 * Parcelable creator for BundleHolder: writeCarColor writes the holder's bundle as field 2 inside
 * a length header, and readCarColor walks the fields up to the header's end, keeping field 2 and
 * skipping the rest.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleHolderCreator implements Parcelable.Creator<BundleHolder> {
    @Override // android.os.Parcelable.Creator
    public BundleHolder[] newArray(int i) {
        return new BundleHolder[i];
    }

    @Override // android.os.Parcelable.Creator
    public BundleHolder createFromParcel(Parcel parcel) {
        return readCarColor(parcel);
    }

    static void writeCarColor(BundleHolder holder, Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, holder.bundle, false);
        ParcelWriter.endHeader(parcel, start);
    }

    public BundleHolder readCarColor(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Unknown field ids are skipped, so extra fields do not break reading; a repeated
            // field 2 leaves the last one, and a missing one leaves the bundle null.
            if (ParcelReader.getFieldId(header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new BundleHolder(bundle);
    }
}
