/*
 * Rebuilds TotalCost objects from a Parcel laid out as a series of field headers, reading fields
 * by id until the object's end position. Unknown ids are skipped, so fields absent from the parcel
 * keep defaults of null or 0, and a repeated id keeps its last value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TotalCostCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Sized array of TotalCost, the type that createFromParcel builds.
        return new TotalCost[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String origin = null;
        String name = null;
        long timestamp = 0;
        PayloadParcel payload = null;
        int end = ParcelFieldReader.readObjectEnd(parcel);
        // Field ids are 2 for name, 3 for payload, 4 for origin and 5 for timestamp; any other id
        // goes to skipField.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 2) {
                name = ParcelFieldReader.readString(parcel, header);
            } else if (fieldId == 3) {
                payload = ParcelFieldReader.readParcelable(parcel, header, PayloadParcel.CREATOR);
            } else if (fieldId == 4) {
                origin = ParcelFieldReader.readString(parcel, header);
            } else if (fieldId != 5) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                timestamp = ParcelFieldReader.readLong(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new TotalCost(name, payload, origin, timestamp);
    }
}
