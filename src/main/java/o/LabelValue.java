/*
 * Parcelable code and description pair, written as parcel fields 2 and 3. CREATOR is a FeeCreator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelValue extends ParcelableBase {
    public static final Parcelable.Creator<LabelValue> CREATOR = new FeeCreator();

    String code;

    String description;

    LabelValue() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position from beginHeader is handed back to finishHeader, so every field write must
        // sit between these two calls.
        int savedBase = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 2, this.code, false);
        ParcelWriter.writeString(dest, 3, this.description, false);
        ParcelWriter.finishHeader(dest, savedBase);
    }

    public LabelValue(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
