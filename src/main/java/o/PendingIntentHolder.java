/*
 * Wraps one PendingIntent as a Parcelable, written as field 1 inside an object header. CREATOR
 * rebuilds instances through PendingIntentHolderCreator.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class PendingIntentHolder extends SafeParcelableBase {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new PendingIntentHolderCreator();
    PendingIntent pendingIntent;

    PendingIntentHolder() {
    }

    PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader goes back into finishObjectHeader, so every field write
        // must sit between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
