/*
 * Rebuilds a StateFlags from a Parcel. It first finds the position where the object's data ends,
 * then reads field headers up to that position. Up to six booleans are stored by field id and any
 * other id is skipped. It checks the end position before constructing the result.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is where this object's data stops; the loop below reads headers only while the
        // parcel position is before it.
        int end = setDistance.readObjectEnd(parcel);
        // Each flag starts false, so a field absent from the parcel stays false. For example, a
        // parcel carrying only id 3 = true gives StateFlags(false, false, true, false, false,
        // false).
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            // The id derived from the header selects the field; if an id repeats, the later read
            // overwrites the earlier value.
            switch (setDistance.values(header)) {
                case 1:
                    flag1 = setDistance.readBoolean(parcel, header);
                    break;
                case 2:
                    flag2 = setDistance.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = setDistance.readBoolean(parcel, header);
                    break;
                case 4:
                    flag4 = setDistance.readBoolean(parcel, header);
                    break;
                case 5:
                    flag5 = setDistance.readBoolean(parcel, header);
                    break;
                case 6:
                    flag6 = setDistance.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still parses.
                    setDistance.skipField(parcel, header);
                    break;
            }
        }
        // Runs once after the loop so the final position is compared against end.
        setDistance.checkEnd(parcel, end);
        return new StateFlags(flag1, flag2, flag3, flag4, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot of the new array starts null, and a negative size throws
        // NegativeArraySizeException.
        return new StateFlags[i];
    }
}
