/*
 * Reads an IntsAndLongsParcel from a field-tagged parcel. Each field starts with a header whose id
 * chooses which of two ints or two longs it fills, so fields may arrive in any order. Fields that
 * never appear keep their defaults: 1 for the ints and -1 for the longs. Ids outside 1 to 4 are
 * skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntsAndLongsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 1;
        int secondInt = 1;
        long firstLong = -1;
        long secondLong = -1;
        // Reading stops at the end offset returned by the object header check. If an id repeats,
        // the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                firstLong = ParcelReader.readLong(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                secondLong = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntsAndLongsParcel(firstInt, secondInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntsAndLongsParcel[i];
    }
}
