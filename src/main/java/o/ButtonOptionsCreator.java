/*
 * Rebuilds ButtonOptions objects from a Parcel by reading the object's end position, then looping
 * over tagged fields until that position is reached. Values from the recognised field ids are
 * collected and passed to the constructor, and unknown ids are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.button.ButtonOptions;

public final class ButtonOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        // Fields 1 to 3 are ints that become the first three constructor arguments in order, and
        // field 4 is the string. A field absent from the parcel keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            str = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        i3 = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    i2 = ParcelReader.readInt(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        // Confirms that the read position matches the recorded end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ButtonOptions(i, i2, i3, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ButtonOptions[i];
    }
}
