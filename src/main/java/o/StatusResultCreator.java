/*
 * Rebuilds a StatusResult from a Parcel by reading headers up to the object's end. Id 1 becomes a
 * Status through Status.CREATOR, id 2 becomes a StateFlags through StateFlags.CREATOR, and any
 * other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setDistance.readObjectEnd(parcel);
        // Both fields start null, so a parcel missing either one yields a StatusResult holding
        // null in that place.
        Status status = null;
        StateFlags flags = null;
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            int values = setDistance.values(header);
            if (values == 1) {
                status = setDistance.readParcelable(parcel, header, Status.CREATOR);
            } else if (values != 2) {
                setDistance.skipField(parcel, header);
            } else {
                flags = setDistance.readParcelable(parcel, header, StateFlags.CREATOR);
            }
        }
        setDistance.checkEnd(parcel, end);
        return new StatusResult(status, flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
