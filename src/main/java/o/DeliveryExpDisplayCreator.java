/*
 * Rebuilds a DeliveryExpDisplay from a parcel object of id-tagged fields. Each loop pass reads one
 * field header, keeps field 1 as a string list and skips every other id. After the loop, the read
 * position is checked against the object's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DeliveryExpDisplayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        // Stays null when the parcel carries no field 1.
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    arrayList = ParcelFieldReader.createStringList(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new DeliveryExpDisplay(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeliveryExpDisplay[i];
    }
}
