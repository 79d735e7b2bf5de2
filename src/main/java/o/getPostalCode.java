/*
 * Parcelable value that holds one string on top of what getCity stores. It is built from a Parcel
 * or through the nested builder. writeToParcel writes the parent's fields and then the string, and
 * the Parcel constructor reads them back in that same order. Changing either side alone misreads
 * the data.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getPostalCode extends getCity<getPostalCode, getPostalCode.invoke> {
    /**
     * Shared instance of the nested invokeSuspend type.
     */
    public static final invokeSuspend invokeSuspend = new invokeSuspend(null);
    /**
     * Parcelable requires this static CREATOR field for objects to be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<getPostalCode> CREATOR = (Parcelable.Creator) new Parcelable.Creator<getPostalCode>() {
        @Override // android.os.Parcelable.Creator
        public getPostalCode createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public getPostalCode[] newArray(int i) {
            return invoke(i);
        }

        public getPostalCode fromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            return new getPostalCode(parcel);
        }

        public getPostalCode[] invoke(int i) {
            // The array slots start as null.
            return new getPostalCode[i];
        }
    };
    private final String value;

    public final String valueOf() {
        return this.value;
    }

    private getPostalCode(getPostalCode.invoke invoke2) {
        super(invoke2);
        // The string is taken from the builder when the object is built.
        this.value = invoke2.write();
    }

    public getPostalCode(Parcel parcel) {
        KotlinIntrinsics.values(parcel, "");
        // The parent reads its fields first, so the string comes next in the stream.
        super(parcel);
        this.value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        // The parent writes first, matching the read order in the Parcel constructor.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.value);
    }

    /**
     * RemoteActionCompatParcelizer reaches the private constructor through here by passing null.
     */
    public getPostalCode(getPostalCode.invoke invoke2, setProgressTintList list) {
        this(invoke2);
    }

    public static final class invoke extends getCity.invoke<getPostalCode, getPostalCode.invoke> {
        private String value;

        public final String write() {
            return this.value;
        }

        public final invoke values(String str) {
            this.value = str;
            // Returns this so that calls can be chained.
            return this;
        }

        public getPostalCode RemoteActionCompatParcelizer() {
            return new getPostalCode(this, null);
        }

        @Override
        public invoke valueOf(getPostalCode getpostalcode) {
            // A null source leaves the builder unchanged.
            if (getpostalcode == null) {
                return this;
            }
            // Parent fields are copied first; then the string is copied from the source.
            invoke builder = (invoke) super.valueOf(getpostalcode);
            return builder.values(getpostalcode.valueOf());
        }
    }

    public static final class invokeSuspend {
        private invokeSuspend() {
        }

        public invokeSuspend(setProgressTintList marker) {
            this();
        }
    }

    @Override
    public int describeContents() {
        // 0 is the Parcelable flag value meaning no file descriptors are included.
        return 0;
    }
}
