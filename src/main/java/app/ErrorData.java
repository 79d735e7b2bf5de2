package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The 3-D Secure SDK's challenge error data (the SDK is not served), written from RequestResult's calls:
 * parcelled, and no file reads a member of it, so it carries nothing.
 */
public final class ErrorData implements Parcelable {
    public static final Parcelable.Creator<ErrorData> CREATOR = new Parcelable.Creator<ErrorData>() {
        @Override
        public ErrorData createFromParcel(Parcel parcel) {
            return new ErrorData();
        }

        @Override
        public ErrorData[] newArray(int size) {
            return new ErrorData[size];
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
