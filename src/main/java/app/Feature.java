/*
 * Feature is a Parcelable pairing a name with a version, where the long version may fall back to a
 * deprecated int version code. equals, hashCode and toString all use the resolved getVersion, so
 * the two forms compare consistently. writeToParcel stores the name, the raw versionCode and the
 * resolved version as fields 1 to 3.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    private final String name;
    @Deprecated
    private final int versionCode;
    private final long version;

    @Override
    public final boolean equals(Object other) {
        // Names match when both are null or equal. Versions are compared after getVersion resolves
        // -1, so Feature("a", 7, -1L) equals Feature("a", 7L).
        if (other instanceof Feature) {
            Feature identies = (Feature) other;
            if ((getName() != null && getName().equals(identies.getName())) || (getName() == null && identies.getName() == null)) {
                if (getVersion() == identies.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the resolved version, which keeps it consistent with equals.
        return ObjectHelper.hash(getName(), Long.valueOf(getVersion()));
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringBuilder helper = ObjectHelper.toStringBuilder(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the start position returned here to close the header around the three
        // fields.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getName(), false);
        ParcelWriter.writeInt(parcel, 2, versionCode);
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.finishHeader(parcel, start);
    }

    // -1 means no long version was given, so the int version code is used instead.
    public long getVersion() {
        long value = version;
        return value == -1 ? versionCode : value;
    }

    public String getName() {
        return name;
    }

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // With this constructor the fallback is -1, so Feature("a", -1L) still reports version -1.
        versionCode = -1;
    }

    public Feature(String name, int versionCode, long version) {
        this.name = name;
        this.versionCode = versionCode;
        this.version = version;
    }
}
