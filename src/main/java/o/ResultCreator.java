/*
 * Rebuilds an access2902 from a Parcel by reading field headers until the end offset from
 * setDistance.avC_ and dispatching on each header's field id. Fields that never appear keep their
 * defaults: an empty first text, and null, 0 or null for the rest. newArray supplies typed arrays.
 */
package o;

import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable$Creator
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        int end = setDistance.avC_(parcel);
        java.lang.String firstText = "";
        java.lang.String secondText = null;
        int number = 0;
        java.util.ArrayList items = null;
        while (true) {
            int dataPosition = parcel.dataPosition();
            if (dataPosition >= end) {
                setDistance.avl_(parcel, end);
                // Constructor order differs from field ids: the list (id 1), the int (id 2), then
                // the texts for ids 3 and 4.
                return new access2902(items, number, firstText, secondText);
            }
            int header = setDistance.avt_(parcel);
            // Ids 1 to 4 map to the list, int, first text and second text; any other id passes its
            // header to avB_ and the loop continues.
            int fieldId = setDistance.values(header);
            if (fieldId == 1) {
                items = setDistance.avk_(parcel, header, setGradeType.CREATOR);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        setDistance.avB_(parcel, header);
                    } else {
                        secondText = setDistance.avg_(parcel, header);
                    }
                } else {
                    firstText = setDistance.avg_(parcel, header);
                }
            } else {
                number = setDistance.avv_(parcel, header);
            }
        }
    }

    @Override // android.os.Parcelable$Creator
    public final java.lang.Object[] newArray(int size) {
        return new access2902[size];
    }
}
