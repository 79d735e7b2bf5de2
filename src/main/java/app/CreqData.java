package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The 3-D Secure SDK's challenge request data (the SDK is not served), written from RequestResult's calls:
 * parcelled, and no file reads a member of it, so it carries nothing.
 */
public final class CreqData implements Parcelable {
    public static final Parcelable.Creator<CreqData> CREATOR = new Parcelable.Creator<CreqData>() {
        @Override
        public CreqData createFromParcel(Parcel parcel) {
            return new CreqData();
        }

        @Override
        public CreqData[] newArray(int size) {
            return new CreqData[size];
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
