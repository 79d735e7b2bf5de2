/*
 * A Parcelable creator that builds a getCarWashService from a parcel with tagged fields. It reads
 * the object header and then reads each field header in turn, keeping field 1 as a Status and
 * skipping all other fields. The kept status is then wrapped in the result.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's fields end, and it bounds the
        // loop.
        int invokeSuspend = setDistance.validateObjectHeader(parcel);
        Status status = null;
        // Field 1 holds the status; any other field is skipped.
        while (parcel.dataPosition() < invokeSuspend) {
            int i = setDistance.readHeader(parcel);
            if (setDistance.values(i) != 1) {
                setDistance.skipUnknownField(parcel, i);
            } else {
                status = setDistance.createParcelable(parcel, i, Status.CREATOR);
            }
        }
        // If field 1 never appears, status stays null and the getCarWashService is built with
        // null.
        setDistance.ensureAtEnd(parcel, invokeSuspend);
        return new getCarWashService(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new getCarWashService[i];
    }
}
