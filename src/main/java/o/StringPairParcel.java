/*
 * Carries two strings across an Android Parcel: writeToParcel writes them as fields 2 and 3 inside
 * a header, and CREATOR supplies the reader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
    String first;
    String second;

    StringPairParcel() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the start position returned here, so both strings must be written
        // between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.first, false);
        ParcelWriter.writeString(parcel, 3, this.second, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
