/*
 * Parcelable content holding an id, a title, an optional street preview and an attached item. The
 * parcel constructor and writeToParcel must keep the same field order after the superclass state:
 * id, title, street, then the attached item. If that order differs, every later field is read
 * misaligned. CREATOR rebuilds instances through the parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalFields extends ParcelableContent<OptionalFields, Object> {
    public static final Companion COMPANION = new Companion(null);
    private final String id;
    private final String title;
    private final PreviewItem street;
    private final AttachedItem optionalFields;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final PreviewItem getStreet() {
        return street;
    }

    public final AttachedItem getOptionalFields() {
        return optionalFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OptionalFields(Parcel parcel) {
        super(parcel);
        NullChecks.checkParameter(parcel, "");
        this.id = parcel.readString();
        this.title = parcel.readString();
        PreviewItem.Builder streetBuilder = new PreviewItem.Builder().readFromParcel(parcel);
        // A street with neither content nor a content URI is stored as null rather than as an
        // empty preview item.
        this.street = streetBuilder.getContent() == null && streetBuilder.getContentUri() == null
                ? null : streetBuilder.build();
        // Unlike street, the attached item is always built, even when nothing was read for it.
        this.optionalFields = new AttachedItem
                .Builder().readFromParcel(parcel).build();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkParameter(out, "");
        super.writeToParcel(out, flags);
        out.writeString(this.id);
        out.writeString(this.title);
        // Flags 0 are passed to the nested items rather than the incoming flags.
        out.writeParcelable((Parcelable) this.street, 0);
        out.writeParcelable((Parcelable) this.optionalFields, 0);
    }

    public static final Parcelable.Creator<OptionalFields> CREATOR =
            (Parcelable.Creator<OptionalFields>) new Parcelable.Creator() {
                @Override
                public OptionalFields createFromParcel(Parcel parcel) {
                    NullChecks.checkParameter(parcel, "");
                    return new OptionalFields(parcel);
                }

                @Override
                public OptionalFields[] newArray(int size) {
                    return new OptionalFields[size];
                }
            };
    /**
     * Stateless holder; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
