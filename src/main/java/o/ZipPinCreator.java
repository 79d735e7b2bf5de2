/*
 * Rebuilds setzipPin objects from a Parcel by walking its header-tagged fields up to the recorded
 * end: field id 2 is read as a byte array and any other field is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZipPinCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = null;
        int end = setDistance.avC_(parcel);
        while (parcel.dataPosition() < end) {
            int header = setDistance.avt_(parcel);
            if (setDistance.values(header) != 2) {
                setDistance.avB_(parcel, header);
            } else {
                // If field 2 appears twice the later value wins, and if it never appears bytes
                // stays null.
                bytes = setDistance.avc_(parcel, header);
            }
        }
        setDistance.avl_(parcel, end);
        return new setzipPin(bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new setzipPin[i];
    }
}
