/*
 * Rebuilds an isSucceeded from a parcel by reading tagged fields up to the object's end offset (1
 * a string, 2 a binder, 3 and 4 booleans) and creates typed arrays for Parcelable.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBinderFlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setDistance.validateObjectHeader(parcel);
        String text = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        // Fields may arrive in any order; absent ones keep null or false.
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            int fieldId = setDistance.values(header);
            if (fieldId == 1) {
                text = setDistance.createString(parcel, header);
            } else if (fieldId == 2) {
                binder = setDistance.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = setDistance.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                // Unrecognised field ids are skipped so later known fields are still read.
                setDistance.skipUnknownField(parcel, header);
            } else {
                secondFlag = setDistance.readBoolean(parcel, header);
            }
        }
        setDistance.ensureAtEnd(parcel, end);
        // Arguments follow field order 1 to 4: text, binder, then the flags from fields 3 and 4.
        return new isSucceeded(text, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new isSucceeded[size];
    }
}
