/*
 * Parcelable text that becomes a string once Resources are given. FromResources stores a string
 * resource id and looks it up. Text that starts with a fixed four-character prefix is taken as
 * encoded: the rest is Base64-decoded, the byte order is reversed, and each byte is XORed with a
 * static key before being read as UTF-8. Raw stores a literal string. Each variant writes one
 * value to the Parcel, its Creator reads that value back, and equality and hashing go by the
 * stored value alone.
 */
package o;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public abstract class TextSource implements Parcelable {
    private TextSource() {
    }

    /**
     * Subclasses pass null here; the marker is only used to reach the private constructor.
     */
    public TextSource(ConstructorMarker marker) {
        this();
    }

    public abstract String getText(Resources resources);

    public static final class FromResources extends TextSource {
        private static int callCounter = 1;
        /**
         * XOR key used by decode; it is 0 at declaration until the static block calls initXorKey,
         * which runs before any getText can execute.
         */
        private static byte byteValue = 0;
        private static int returnCounter = 0;
        public static final Parcelable.Creator<FromResources> CREATOR = (Parcelable.Creator) new FromResourcesCreator();
        /**
         * The resource id is the only instance state, so it alone drives lookup, parceling,
         * equality and hashing.
         */
        private final int stringResId;

        static {
            initXorKey();
        }

        public FromResources(int i) {
            super(null);
            this.stringResId = i;
        }

        // Base64-decodes, reverses the bytes and XORs each with the key.
        private void decode(String str, Object[] objArr) {
            // Flag 0 selects the default Base64 alphabet; for decoded bytes [a, b, c] the loop
            // yields [c^k, b^k, a^k], where k is byteValue.
            byte[] decode = Base64.decode(str, 0);
            byte[] bArr = new byte[decode.length];
            for (int i = 0; i < decode.length; i++) {
                bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ byteValue);
            }
            // The decoded string is handed back through the caller's one-element array, not
            // through a return value.
            objArr[0] = new String(bArr, StandardCharsets.UTF_8);
        }

        @Override
        public String getText(Resources resources) {
            int i1 = returnCounter + 65;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            NullChecks.checkParameter(resources, "");
            // A resource string without the prefix is returned unchanged.
            String string2 = resources.getString(this.stringResId);
            // Resource strings with this prefix hold encoded text.
            if (string2.startsWith("&(&&")) {
                // Removes exactly the four prefix characters before decoding.
                String substring = string2.substring(4);
                Object[] objArr = new Object[1];
                decode(substring, objArr);
                // intern gives one shared instance for equal decoded texts.
                string2 = ((String) objArr[0]).intern();
            }
            NullChecks.checkResult(string2, "");
            int i3 = callCounter + 83;
            returnCounter = i3 % 128;
            int i4 = i3 % 2;
            return string2;
        }

        static void initXorKey() {
            byteValue = (byte) -3;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            NullChecks.checkParameter(parcel, "");
            // Writes only the id; readResource reads one int, so both sides must keep to this
            // single field.
            parcel.writeInt(this.stringResId);
        }

        public String toString() {
            return "FromResources(stringResId=" + this.stringResId + ")";
        }

        public int hashCode() {
            return Integer.hashCode(this.stringResId);
        }

        public boolean equals(Object obj) {
            // The same instance returns true at once; otherwise the other object must be a
            // FromResources with an equal id.
            if (this != obj) {
                return (obj instanceof FromResources) && this.stringResId == ((FromResources) obj).stringResId;
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class FromResourcesCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int i) {
                return createArray(i);
            }

            public final FromResources[] createArray(int i) {
                return new FromResources[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return readResource(parcel);
            }

            public final FromResources readResource(Parcel parcel) {
                NullChecks.checkParameter(parcel, "");
                // Rebuilds the value from the one int written by writeToParcel.
                return new FromResources(parcel.readInt());
            }
        }
    }

    public static final class Raw extends TextSource {
        public static final Parcelable.Creator<Raw> CREATOR = (Parcelable.Creator) new RawCreator();
        private final String errorMessage;

        public Raw(String str) {
            super(null);
            // The text must be non-null, and it is the only state this variant holds.
            NullChecks.checkParameter(str, "");
            this.errorMessage = str;
        }

        @Override
        public String getText(Resources resources) {
            // Resources are checked to keep the same contract as FromResources, but the stored
            // literal is returned without any lookup.
            NullChecks.checkParameter(resources, "");
            return this.errorMessage;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            NullChecks.checkParameter(parcel, "");
            parcel.writeString(this.errorMessage);
        }

        public String toString() {
            return "Raw(errorMessage=" + this.errorMessage + ")";
        }

        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Two distinct Raw values are equal when NullChecks.areEqual reports their texts
                // equal.
                return (obj instanceof Raw) && NullChecks.areEqual((Object) this.errorMessage, (Object) ((Raw) obj).errorMessage);
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class RawCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int i) {
                return createArray(i);
            }

            public final Raw[] createArray(int i) {
                return new Raw[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return readRaw(parcel);
            }

            public final Raw readRaw(Parcel parcel) {
                NullChecks.checkParameter(parcel, "");
                // Reads back the one string that writeToParcel wrote.
                return new Raw(parcel.readString());
            }
        }
    }
}
