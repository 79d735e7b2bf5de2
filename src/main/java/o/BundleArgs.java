/*
 * Wraps one Android Bundle as a Parcelable argument object. Builder fills its own Bundle,
 * optionally merging BundleArgs read from a Parcel, and build() hands that Bundle over. The Parcel
 * constructor and writeToParcel move the same Bundle in and out of a Parcel, and get and keySet
 * tolerate a null Bundle read from a parcel.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public final class BundleArgs implements ParcelableArgs {
    public static final Companion companion = new Companion(null);

    /**
     * createFromParcel delegates to the Parcel constructor, so that constructor must read exactly
     * what writeToParcel wrote.
     */
    public static final Parcelable.Creator<BundleArgs> CREATOR = new Parcelable.Creator<BundleArgs>() {
        @Override
        public BundleArgs createFromParcel(Parcel parcel) {
            NullCheck.checkParameter(parcel, "");
            return new BundleArgs(parcel);
        }

        @Override
        public BundleArgs[] newArray(int size) {
            return new BundleArgs[size];
        }
    };

    /**
     * Lets Builder.putAll reach another instance's private Bundle; it returns the live Bundle
     * field, which may be null for a parceled instance.
     */
    public static final Bundle bundleOf(BundleArgs parcelArguments) {
        return parcelArguments.bundle;
    }

    private final Bundle bundle;

    private BundleArgs(Builder builder) {
        // The built object keeps the builder's own Bundle, so putAll calls on the same builder
        // after build() also change this object.
        this.bundle = builder.getBundle();
    }

    /**
     * The marker is ignored; build() passes null.
     */
    public BundleArgs(Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null both when no Bundle is held and when the key is absent.
     */
    public final Object get(String str) {
        Bundle bundle = this.bundle;
        if (bundle == null) {
            return null;
        }
        return bundle.get(str);
    }

    public final Set<String> keySet() {
        Set<String> keySet;
        Bundle bundle = this.bundle;
        if (bundle == null) {
            keySet = null;
        } else {
            keySet = bundle.keySet();
        }
        return keySet == null ? EmptyCollections.emptySet() : keySet;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullCheck.checkParameter(parcel, "");
        parcel.writeBundle(this.bundle);
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        public final Bundle getBundle() {
            return bundle;
        }

        public final Builder mergeFromParcel(Parcel parcel) {
            NullCheck.checkParameter(parcel, "");
            // Reads one nested BundleArgs; a null entry leaves the builder unchanged.
            return putAll((BundleArgs) parcel.readParcelable(BundleArgs.class.getClassLoader()));
        }

        public Builder putAll(BundleArgs args) {
            if (args != null) {
                // Bundle.putAll overwrites existing keys, so for a duplicate key the last merged
                // args win.
                bundle.putAll(BundleArgs.bundleOf(args));
            }
            return this;
        }

        public BundleArgs build() {
            return new BundleArgs(this, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }
    }

    public BundleArgs(Parcel parcel) {
        NullCheck.checkParameter(parcel, "");
        // This class's loader lets custom Parcelable values inside the Bundle be resolved on read.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }
}
