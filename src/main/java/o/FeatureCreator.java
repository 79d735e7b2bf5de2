/*
 * Rebuilds a deleteAllIdenties from a Parcel by reading field headers up to the end offset taken
 * from the object header. Field 1 is read as a string, field 2 as an int and field 3 as a long,
 * and any other field is skipped. Fields that are absent keep their defaults of null, 0 and -1.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setDistance.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        long j = -1;
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            int values = setDistance.values(header);
            if (values == 1) {
                str = setDistance.createString(parcel, header);
            } else if (values == 2) {
                i = setDistance.readInt(parcel, header);
            } else if (values != 3) {
                setDistance.skipUnknownField(parcel, header);
            } else {
                j = setDistance.readLong(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset given by the header.
        setDistance.ensureAtEnd(parcel, end);
        return new deleteAllIdenties(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new deleteAllIdenties[i];
    }
}
