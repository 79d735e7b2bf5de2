/*
 * Parcelable creator that rebuilds a setContactName by walking the parcel's fields up to the end
 * position from setDistance.avC_, keeping the field with id 1 as a PendingIntent.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new setContactName[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int avC_ = setDistance.avC_(parcel);
        // Stays null when field 1 is absent, and the result is still built with that null.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < avC_) {
            int avt_ = setDistance.avt_(parcel);
            // field 1 holds the pending intent; every other field is skipped
            if (setDistance.values(avt_) != 1) {
                setDistance.avB_(parcel, avt_);
            } else {
                pendingIntent = (PendingIntent) setDistance.avf_(parcel, avt_, PendingIntent.CREATOR);
            }
        }
        setDistance.avl_(parcel, avC_);
        return new setContactName(pendingIntent);
    }
}
