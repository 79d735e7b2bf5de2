/*
 * Rebuilds a TipAcceptsPayment from a parcel object of id-tagged fields. Ids 2 and 3 are read as
 * strings and 4 and 5 as ints, while any other id is skipped. Once the loop ends, the read
 * position must match the object's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TipAcceptsPaymentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: null strings and zero ints.
        int i = 0;
        String str = null;
        String str2 = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 2:
                    str = ParcelFieldReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelFieldReader.createString(parcel, header);
                    break;
                case 4:
                    i = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 5:
                    i2 = ParcelFieldReader.readInt(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Constructor order is strings 2 and 3, then int field 4, then int field 5.
        return new TipAcceptsPayment(str, str2, i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TipAcceptsPayment[i];
    }
}
