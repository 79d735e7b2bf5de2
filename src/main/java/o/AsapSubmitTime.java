/*
 * Parcelable record of one time slot: identifier, label, status, start time, an enabled flag, a
 * note, and base, extra and total prices with base and extra durations. An instance is built
 * either from all eleven values or as a copy of another instance. writeToParcel writes every field
 * under its own numeric id, between a header that ParcelWriter opens and then closes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AsapSubmitTime extends SafeParcelableBase {
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AsapSubmitTime> CREATOR = new AsapSubmitTimeCreator();
    public String id;
    public String label;
    public long baseMillis;
    public Price basePrice;
    public long extraMillis;
    public Price extraPrice;
    public boolean enabled;
    public String note;
    public SubmitStatus status;
    public Price totalPrice;
    public long startMillis;

    /**
     * Shallow copy: the Price and SubmitStatus references are shared with the source, not
     * duplicated.
     */
    AsapSubmitTime(AsapSubmitTime asapSubmitTime)
    {
        Validation.checkNotNull(asapSubmitTime);
        id = asapSubmitTime.id;
        label = asapSubmitTime.label;
        status = asapSubmitTime.status;
        startMillis = asapSubmitTime.startMillis;
        enabled = asapSubmitTime.enabled;
        note = asapSubmitTime.note;
        basePrice = asapSubmitTime.basePrice;
        baseMillis = asapSubmitTime.baseMillis;
        extraPrice = asapSubmitTime.extraPrice;
        extraMillis = asapSubmitTime.extraMillis;
        totalPrice = asapSubmitTime.totalPrice;
    }

    AsapSubmitTime(String id, String label, SubmitStatus status, long startMillis, boolean enabled, String note, Price basePrice, 
            long baseMillis, Price extraPrice, long extraMillis, Price totalPrice)
    {
        this.id = id;
        this.label = label;
        this.status = status;
        this.startMillis = startMillis;
        this.enabled = enabled;
        this.note = note;
        this.basePrice = basePrice;
        this.baseMillis = baseMillis;
        this.extraPrice = extraPrice;
        this.extraMillis = extraMillis;
        this.totalPrice = totalPrice;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The position returned here must be handed to finishHeader after the last field, so every
        // field write has to stay between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Each field keeps a fixed id from 2 to 12. Renumbering or reusing an id changes the
        // written layout.
        ParcelWriter.writeString(parcel, 2, id, false);
        ParcelWriter.writeString(parcel, 3, label, false);
        ParcelWriter.writeParcelable(parcel, 4, status, i, false);
        ParcelWriter.writeLong(parcel, 5, startMillis);
        ParcelWriter.writeBoolean(parcel, 6, enabled);
        ParcelWriter.writeString(parcel, 7, note, false);
        ParcelWriter.writeParcelable(parcel, 8, basePrice, i, false);
        ParcelWriter.writeLong(parcel, 9, baseMillis);
        ParcelWriter.writeParcelable(parcel, 10, extraPrice, i, false);
        ParcelWriter.writeLong(parcel, 11, extraMillis);
        ParcelWriter.writeParcelable(parcel, 12, totalPrice, i, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
