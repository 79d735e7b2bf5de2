/*
 * Parcelable pair of a HeaderKind and its display text. Writing puts the header first and then the
 * text, and ParcelCreator reads them back in that same order to rebuild an equal label. Equality
 * and the hash use both fields, while toString returns only the text.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeaderLabel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<HeaderLabel> CREATOR = new ParcelCreator();
    private final HeaderKind header;
    private final String text;

    public final HeaderKind getHeader() {
        return this.header;
    }

    public final String getText() {
        return this.text;
    }

    public HeaderLabel(HeaderKind header, String text) {
        Checks.checkParameter(header, "");
        Checks.checkParameter(text, "");
        this.header = header;
        this.text = text;
    }

    @Override
    public String toString() {
        // Only the text is returned, so two labels with different headers can print the same.
        return this.text;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter(parcel, "");
        // The header must come before the text, because readFromParcel reads HeaderKind first.
        this.header.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }

    @Override
    public int hashCode() {
        // Uses the 31 multiplier, matching equals, which compares both fields.
        return (this.header.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderLabel)) {
            return false;
        }
        HeaderLabel other = (HeaderLabel) obj;
        if (!Checks.areEqual((Object) this.header, (Object) other.header)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.text, (Object) other.text)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same field as getHeader.
     */
    public final HeaderKind getHeaderType() {
        return this.header;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int i) {
            // Returns a typed HeaderLabel array of the requested length.
            return createArray(i);
        }

        @Override
        public HeaderLabel createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public final HeaderLabel[] createArray(int i) {
            return new HeaderLabel[i];
        }

        public final HeaderLabel readFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "");
            // Reads the fields in writeToParcel's order; swapping either side would mis-read the
            // parcel.
            return new HeaderLabel(HeaderKind.CREATOR.createFromParcel(parcel), parcel.readString());
        }
    }
}
