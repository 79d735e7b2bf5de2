/*
 * Rebuilds a Payload from a field-tagged parcel. beginObjectHeader gives the end position, and
 * each header's field id selects the target: 1 fills the first constructor argument, 2 the second
 * and 3 the Intent. Fields that never appear stay at 0 or null.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        // The loop stops at the object's end position, so data after this object is left for the
        // caller.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.fieldId(readHeader);
            if (fieldId == 1) {
                i2 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                // Unknown field ids are skipped instead of failing, so extra fields in the parcel
                // are tolerated.
                ParcelReader.skipField(parcel, readHeader);
            } else {
                intent = ParcelReader.readParcelable(parcel, readHeader, Intent.CREATOR);
            }
        }
        ParcelReader.finishObject(parcel, beginObjectHeader);
        return new Payload(i2, i, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Payload[i];
    }
}
