package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The 3-D Secure SDK's challenge response data (the SDK is not served), written from RequestResult's calls:
 * parcelled, and no file reads a member of it, so it carries nothing.
 */
public final class CresData implements Parcelable {
    public static final Parcelable.Creator<CresData> CREATOR = new Parcelable.Creator<CresData>() {
        @Override
        public CresData createFromParcel(Parcel parcel) {
            return new CresData();
        }

        @Override
        public CresData[] newArray(int size) {
            return new CresData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
