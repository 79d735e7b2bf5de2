/*
 * Rebuilds PendingIntentResult objects from a Parcel. It reads where the encoded object ends,
 * walks field headers up to that position, checks the end, and wraps the decoded PendingIntent,
 * which stays null if its field never appears.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentResultCreator implements Parcelable.Creator {
    // Field 1 holds the pending intent; any other field is skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        PendingIntent pendingIntent = null;
        // Fields can come in any order, so the loop is bounded by the data position rather than by
        // a field count.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            if (ParcelFieldReader.fieldId(header) != 1) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                // If field 1 appears more than once, the last value read is kept.
                pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new PendingIntentResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, typed as
        // PendingIntentResult.
        return new PendingIntentResult[size];
    }
}
