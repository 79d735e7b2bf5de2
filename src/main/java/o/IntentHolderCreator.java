/*
 * Unparcels an IntentHolder from a field-tagged encoding. It reads the object's end offset, walks
 * each field header up to that offset, keeps field 1 as an Intent and skips every other field.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new IntentHolder[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        // The loop below stops at this offset, so data after the object stays for the caller to
        // read.
        int end = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field 1 holds the intent; any other field is skipped
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appears, the holder is built with a null intent.
        return new IntentHolder(intent);
    }
}
