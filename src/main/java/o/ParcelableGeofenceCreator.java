/*
 * Rebuilds a ParcelableGeofence from a parcel written as id-tagged fields, reading until the end
 * position taken from the object header. Fields may arrive in any order. Each one is held in a
 * local that keeps its default until the field is seen, and all of them go to the constructor at
 * the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableGeofenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String stringValue = null;
        int firstInt = 0;
        short shortValue = 0;
        int secondInt = 0;
        double firstDouble = 0.0d;
        double secondDouble = 0.0d;
        float floatValue = 0.0f;
        long longValue = 0;
        // Field 9 defaults to -1 when absent, while the other numeric fields default to zero. The
        // string stays null if field 1 is missing.
        int thirdInt = -1;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    shortValue = ParcelReader.readShort(parcel, header);
                    break;
                case 4:
                    firstDouble = ParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    secondDouble = ParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor argument order differs from field id order: field 7 becomes the second
        // argument and field 2 the seventh.
        return new ParcelableGeofence(stringValue, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a typed array of length i whose elements all start as null.
        return new ParcelableGeofence[i];
    }
}
