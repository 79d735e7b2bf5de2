/*
 * Rebuilds a ParcelPair from a Parcel by reading fields until the end position returned by the
 * header read. Field id 2 fills the first string and id 3 the second. Other ids are skipped, and a
 * field that is absent leaves its string null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        String str = null;
        String str2 = null;

        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.fieldId(readFieldHeader)) {
                case 2:
                    str = ParcelHelper.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    str2 = ParcelHelper.readString(parcel, readFieldHeader);
                    break;
                default:
                    ParcelHelper.skipField(parcel, readFieldHeader);
            }

        }
        ParcelHelper.finish(parcel, validateObjectHeader);
        return new ParcelPair(str, str2);
    }


    @Override
    public final Object[] newArray(int i) {
        // Array factory for Parcelable.Creator; every element starts null.
        return new ParcelPair[i];
    }
}
