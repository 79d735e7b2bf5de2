package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The 3-D Secure SDK's challenge request executor (the SDK is not served): only its Config, which
 * RequestResult parcels and no file reads, so it carries nothing.
 */
public final class CreqExecutor {
    private CreqExecutor() {
    }

    public static final class Config implements Parcelable {
        public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel parcel) {
                return new Config();
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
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
}
