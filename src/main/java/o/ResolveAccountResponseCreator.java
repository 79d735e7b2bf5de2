/*
 * Rebuilds an isAcceptEnrollees from a parcel laid out as tagged fields. It reads the object
 * header to learn where the object ends, then loops over field headers and dispatches on each
 * field id to read an int, a binder, a nested deleteAccount, or one of two booleans. Unknown ids
 * are skipped. Any field missing from the parcel keeps its default of null, false or 0.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        int end = setDistance.readObjectHeader(parcel);
        deleteAccount deleteaccount = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            switch (setDistance.values(header)) {
                case 1:
                    i = setDistance.readInt(parcel, header);
                    break;
                case 2:
                    iBinder = setDistance.readIBinder(parcel, header);
                    break;
                case 3:
                    deleteaccount = setDistance.createParcelable(parcel, header, deleteAccount.CREATOR);
                    break;
                case 4:
                    z2 = setDistance.readBoolean(parcel, header);
                    break;
                case 5:
                    // Field 4 fills z2 and field 5 fills z, and the constructor takes z2 before z,
                    // so the arguments follow field-id order.
                    z = setDistance.readBoolean(parcel, header);
                    break;
                default:
                    setDistance.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs only after the loop has stopped at the end position taken from the object header.
        setDistance.ensureAtEnd(parcel, end);
        return new isAcceptEnrollees(i, iBinder, deleteaccount, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a typed isAcceptEnrollees array of length i, as Parcelable.Creator requires for
        // array unparceling.
        return new isAcceptEnrollees[i];
    }
}
