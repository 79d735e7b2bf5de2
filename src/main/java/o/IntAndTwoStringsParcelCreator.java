/*
 * Rebuilds a setCreatedDateTime from a parcel by reading tagged fields up to the object's end
 * offset (1 an int, 2 and 3 strings) and creates typed arrays for Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntAndTwoStringsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setDistance.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        int number = 0;
        // Fields may arrive in any order or be absent; absent ones keep 0 or null.
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            int fieldId = setDistance.values(header);
            if (fieldId == 1) {
                number = setDistance.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstText = setDistance.createString(parcel, header);
            } else if (fieldId != 3) {
                setDistance.skipUnknownField(parcel, header);
            } else {
                secondText = setDistance.createString(parcel, header);
            }
        }
        setDistance.ensureAtEnd(parcel, end);
        return new setCreatedDateTime(number, firstText, secondText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new setCreatedDateTime[size];
    }
}
