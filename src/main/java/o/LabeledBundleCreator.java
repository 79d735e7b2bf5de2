/*
 * Rebuilds a LabeledBundle from a parcel written as tagged fields: field 2 is read as the string,
 * field 3 as the bundle, and any other field is skipped. A field absent from the parcel leaves its
 * value null.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    bundle = ParcelReader.readBundle(parcel, header);
                }
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        // The end offset from validateHeader both bounds the loop and is checked here once the
        // loop stops.
        ParcelReader.checkEnd(parcel, end);
        return new LabeledBundle(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; every slot stays null.
        return new LabeledBundle[i];
    }
}
