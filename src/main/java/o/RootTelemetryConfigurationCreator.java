/*
 * Rebuilds a setVerification_value from a Parcel by reading tagged fields until the object's end
 * position. Fields 1, 4 and 5 are ints and fields 2 and 3 are booleans. Any other field id is
 * skipped, and fields that are absent keep 0 or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array so the Parcelable framework can build arrays of this type.
        return new setVerification_value[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Marks where this object's data ends. The loop stops there, and ensureAtEnd checks the
        // final position against it.
        int end = setDistance.readObjectEnd(parcel);
        int firstValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = setDistance.readHeader(parcel);
            // The field id is taken from the header, and the whole header is passed to each reader
            // or to skipField.
            int fieldId = setDistance.values(header);
            if (fieldId == 1) {
                firstValue = setDistance.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstFlag = setDistance.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = setDistance.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                secondValue = setDistance.readInt(parcel, header);
            } else if (fieldId != 5) {
                setDistance.skipField(parcel, header);
            } else {
                thirdValue = setDistance.readInt(parcel, header);
            }
        }
        setDistance.ensureAtEnd(parcel, end);
        return new setVerification_value(firstValue, firstFlag, secondFlag, secondValue, thirdValue);
    }
}
