/*
 * Parcelable wrapper around one string, which alone decides its equality, hash code and text form.
 * The companion's parse yields an instance only when the shortened input is exactly six characters
 * long, and null otherwise. The nested creator rebuilds an instance by reading back the single
 * string that writeToParcel writes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenValue implements getDirectoryokio {
    public static final Companion Companion = new Companion((setProgressTintList) null);
    public static final Parcelable.Creator<TokenValue> CREATOR = new TokenValueCreator();
    private final String value;

    public TokenValue(String str) {
        KotlinIntrinsics.values(str, "");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public String toString() {
        return this.value;
    }

    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        parcel.writeString(this.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenValue)) {
            return false;
        }
        // Compares the wrapped strings by value, so two separate instances holding "abcdef" count
        // as equal.
        return KotlinIntrinsics.values((Object) this.value, (Object) ((TokenValue) obj).value);
    }

    public int describeContents() {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        // Takes the first six characters; inputs shorter than six give null.
        public final TokenValue parse(String str) {
            TokenValue tokenValue;
            KotlinIntrinsics.values(str, "");
            str = renameTo.invokeSuspend(str, 6);
            // Any length other than six after the cut is rejected here, which makes parse return
            // null.
            if (!(str.length() == 6)) {
                str = null;
            }
            if (str != null) {
                tokenValue = new TokenValue(str);
            } else {
                tokenValue = null;
            }
            return tokenValue;
        }

        public Companion(setProgressTintList setprogresstintlist) {
            this();
        }
    }

    public static final class TokenValueCreator implements Parcelable.Creator<TokenValue> {
        @Override
        public TokenValue createFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Reads the one string that writeToParcel wrote, keeping read and write order matched.
            return new TokenValue(parcel.readString());
        }

        @Override
        public TokenValue[] newArray(int i) {
            // Gives an array of the requested size with every slot null.
            return new TokenValue[i];
        }
    }
}
