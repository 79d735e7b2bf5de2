/*
 * Rebuilds a setFee from a parcel by reading field headers up to the end offset given by the
 * object header. Field id 2 becomes the first string and field id 3 the second.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoStringFieldsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setDistance.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        // Unknown ids are skipped rather than rejected, and a field that never appears leaves its
        // string null.
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            switch (setDistance.getFieldId(header)) {
                case 2:
                    str = setDistance.createString(parcel, header);
                    break;
                case 3:
                    str2 = setDistance.createString(parcel, header);
                    break;
                default:
                    setDistance.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The final position is checked against the end offset from validateObjectHeader.
        setDistance.ensureAtEnd(parcel, end);
        return new setFee(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setFee[i];
    }
}
