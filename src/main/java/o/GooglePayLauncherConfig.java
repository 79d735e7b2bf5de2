/*
 * Holds the immutable settings for a pay launch: an environment, a company name and country code,
 * three required-flags and an address format. Equality, hashing, copying and Parcel round-tripping
 * are all built from those seven fields. The mask constructor fills in defaults, and copy$default
 * uses a mask to keep fields from an existing instance. writeToParcel and
 * ParcelCreator.readFromParcel must handle the same fields in the same order, with enums carried
 * as their names. AddressFormat maps its two constants onto two other format enums.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePayLauncherConfig implements Parcelable {
    /**
     * Android uses this creator to rebuild instances that writeToParcel wrote; the cast widens the
     * raw Creator type.
     */
    public static final Parcelable.Creator<GooglePayLauncherConfig> CREATOR = (Parcelable.Creator) new ParcelCreator();
    private final PickupConfigCompanion environment;
    private final String companyName;
    private final String companyCountryCode;
    private final boolean existingPaymentMethodRequired;
    private final boolean emailRequired;
    private final boolean phoneNumberRequired;
    private final AddressFormat addressFormat;

    public final PickupConfigCompanion environment() {
        return this.environment;
    }

    public final String companyName() {
        return this.companyName;
    }

    public final String companyCountryCode() {
        return this.companyCountryCode;
    }

    public final boolean existingPaymentMethodRequired() {
        return this.existingPaymentMethodRequired;
    }

    public final boolean emailRequired() {
        return this.emailRequired;
    }

    public final boolean phoneNumberRequired() {
        return this.phoneNumberRequired;
    }

    public final AddressFormat addressFormat() {
        return this.addressFormat;
    }

    public GooglePayLauncherConfig(final PickupConfigCompanion environment, final String companyName, final String companyCountryCode, final boolean existingPaymentMethodRequired, final boolean emailRequired, final boolean phoneNumberRequired, final AddressFormat addressFormat) {
        // Each object field is passed to KotlinIntrinsics.values before it is
        // stored; the booleans are not.
        KotlinIntrinsics.values(environment, "");
        KotlinIntrinsics.values(companyName, "");
        KotlinIntrinsics.values(companyCountryCode, "");
        KotlinIntrinsics.values(addressFormat, "");
        this.environment = environment;
        this.companyName = companyName;
        this.companyCountryCode = companyCountryCode;
        this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        this.emailRequired = emailRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.addressFormat = addressFormat;
    }

    public GooglePayLauncherConfig(final PickupConfigCompanion pickupConfigCompanion, final String s, final String s2, final boolean b, final boolean b2, final boolean b3, final AddressFormat addressFormat, final int n, final setProgressTintList setProgressTintList) {
        // Each set mask bit replaces its argument with a default: 0x4 gives country code "US", 0x8
        // forces existingPaymentMethodRequired true, 0x10 and 0x20 force emailRequired and
        // phoneNumberRequired false, and 0x40 picks AddressFormat.Min. Bits 0x1 and 0x2 have no
        // effect, and the last parameter is ignored.
        this(pickupConfigCompanion, s, (n & 0x4) != 0x0 ? "US" : s2, (n & 0x8) != 0x0 || b, (n & 0x10) == 0x0 && b2, (n & 0x20) == 0x0 && b3, (n & 0x40) != 0x0 ? AddressFormat.Min : addressFormat);
    }

    public GooglePayLauncherConfig(final PickupConfigCompanion pickupConfigCompanion, final String s, final String s2, final boolean b) {
        // Mask 112 is 0x40 | 0x20 | 0x10, so email and phone are not required and the format is
        // Min. The given country code and existing-method flag are kept, and the false and null
        // passed for the other fields are overridden.
        this(pickupConfigCompanion, s, s2, b, false, false, null, 112, null);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Fields are written in declaration order, with enums as their name() strings so
        // readFromParcel can rebuild them with valueOf.
        KotlinIntrinsics.values(parcel, "");
        parcel.writeString(this.environment.name());
        parcel.writeString(this.companyName);
        parcel.writeString(this.companyCountryCode);
        // Booleans are written as 1 or 0; readFromParcel treats any nonzero int as true.
        parcel.writeInt((int)(this.existingPaymentMethodRequired ? 1 : 0));
        parcel.writeInt((int)(this.emailRequired ? 1 : 0));
        parcel.writeInt((int)(this.phoneNumberRequired ? 1 : 0));
        parcel.writeString(this.addressFormat.name());
    }

    @Override
    public String toString() {
        return "Config(environment=" + this.environment + ", companyName=" + this.companyName + ", companyCountryCode=" + this.companyCountryCode + ", existingPaymentMethodRequired=" + this.existingPaymentMethodRequired + ", emailRequired=" + this.emailRequired + ", phoneNumberRequired=" + this.phoneNumberRequired + ", addressFormat=" + this.addressFormat + ')';
    }

    @Override
    public int hashCode() {
        // Folds all seven fields with the multiplier 31, booleans counting as 1 or 0, so configs
        // that equals accepts get equal hashes.
        int n = 31 * this.environment.hashCode() + this.companyName.hashCode();
        final int hashCode = this.companyCountryCode.hashCode();
        final int n3 = this.existingPaymentMethodRequired ? 1 : 0;
        final int n4 = this.emailRequired ? 1 : 0;
        final int n5 = this.phoneNumberRequired ? 1 : 0;
        return 31 * (31 * (31 * (31 * (31 * n + hashCode) + n3) + n4) + n5) + this.addressFormat.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference counts as equal without comparing any fields.
        if (this != o) {
            if (!(o instanceof GooglePayLauncherConfig)) {
                return false;
            }
            final GooglePayLauncherConfig orderProgressStateKt = (GooglePayLauncherConfig)o;
            // Enums are compared by identity; the strings go through
            // KotlinIntrinsics.values.
            if (this.environment != orderProgressStateKt.environment) {
                return false;
            }
            if (!KotlinIntrinsics.values((Object) this.companyName, (Object) orderProgressStateKt.companyName)) {
                return false;
            }
            if (!KotlinIntrinsics.values((Object) this.companyCountryCode, (Object) orderProgressStateKt.companyCountryCode)) {
                return false;
            }
            if (this.existingPaymentMethodRequired != orderProgressStateKt.existingPaymentMethodRequired) {
                return false;
            }
            if (this.emailRequired != orderProgressStateKt.emailRequired) {
                return false;
            }
            if (this.phoneNumberRequired != orderProgressStateKt.phoneNumberRequired) {
                return false;
            }
            if (this.addressFormat != orderProgressStateKt.addressFormat) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each set mask bit replaces that argument with this instance's field. For example, mask 0x2
     * keeps the old companyName and takes the rest from the arguments; the final Object is
     * ignored.
     */
    public static GooglePayLauncherConfig copy$default(final GooglePayLauncherConfig orderProgressStateKt, PickupConfigCompanion environment, String companyName, String companyCountryCode, boolean existingPaymentMethodRequired, boolean emailRequired, boolean phoneNumberRequired, AddressFormat addressFormat, final int n, final Object o) {
        if ((n & 0x1) != 0x0) {
            environment = orderProgressStateKt.environment;
        }
        if ((n & 0x2) != 0x0) {
            companyName = orderProgressStateKt.companyName;
        }
        if ((n & 0x4) != 0x0) {
            companyCountryCode = orderProgressStateKt.companyCountryCode;
        }
        if ((n & 0x8) != 0x0) {
            existingPaymentMethodRequired = orderProgressStateKt.existingPaymentMethodRequired;
        }
        if ((n & 0x10) != 0x0) {
            emailRequired = orderProgressStateKt.emailRequired;
        }
        if ((n & 0x20) != 0x0) {
            phoneNumberRequired = orderProgressStateKt.phoneNumberRequired;
        }
        if ((n & 0x40) != 0x0) {
            addressFormat = orderProgressStateKt.addressFormat;
        }
        return orderProgressStateKt.copy(environment, companyName, companyCountryCode, existingPaymentMethodRequired, emailRequired, phoneNumberRequired, addressFormat);
    }

    public final GooglePayLauncherConfig copy(final PickupConfigCompanion environment, final String companyName, final String companyCountryCode, final boolean existingPaymentMethodRequired, final boolean emailRequired, final boolean phoneNumberRequired, final AddressFormat addressFormat) {
        // Applies the constructor's checks to the object arguments and builds a new instance,
        // leaving the receiver unchanged.
        KotlinIntrinsics.values(environment, "");
        KotlinIntrinsics.values(companyName, "");
        KotlinIntrinsics.values(companyCountryCode, "");
        KotlinIntrinsics.values(addressFormat, "");
        return new GooglePayLauncherConfig(environment, companyName, companyCountryCode, existingPaymentMethodRequired, emailRequired, phoneNumberRequired, addressFormat);
    }

    /**
     * writeToParcel writes only strings and ints, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Creator {

        public final GooglePayLauncherConfig readFromParcel(final Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Java evaluates arguments left to right, so the reads follow the order of
            // writeToParcel; AddressFormat.valueOf throws IllegalArgumentException for a name it
            // doesn't know.
            return new GooglePayLauncherConfig(PickupConfigCompanion.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, AddressFormat.valueOf(parcel.readString()));
        }

        /**
         * Builds the typed array used for Parcelable arrays; newArray forwards here.
         */
        public final GooglePayLauncherConfig[] newArrayOf(final int n) {
            return new GooglePayLauncherConfig[n];
        }

        @Override
        public Object[] newArray(final int n) {
            return this.newArrayOf(n);
        }

        /**
         * Delegates to readFromParcel, so the typed and untyped paths build the same object.
         */
        @Override
        public Object createFromParcel(final Parcel parcel) {
            return this.readFromParcel(parcel);
        }
    }

    public enum AddressFormat {
        /**
         * Each constant carries an upper-case code string, which its code getter returns.
         */
        Min("MIN"), Full("FULL");

        /**
         * Returns the list built once in the static block.
         */
        public static setNumColumns<AddressFormat> getEntries() {
            return GooglePayLauncherConfig.AddressFormat.entries;
        }

        private static final setNumColumns<AddressFormat> entries;
        private final String code;

        private AddressFormat(String code) {
            this.code = code;
        }

        public final String getCode$OloPaySDK_ProdRelease() {
            return this.code;
        }

        /**
         * Maps each constant to the constant of the same name in another format enum. Both
         * constants have a case, and the default throws onViewTranslationResponse for any other
         * value.
         */
        public final time.invokeSuspend.invoke toStripeFormat$OloPaySDK_ProdRelease() {
            switch (this) {
                case Min: {
                    return time.invokeSuspend.invoke.Min;
                }
                case Full: {
                    return time.invokeSuspend.invoke.Full;
                }
                default: {
                    throw new onViewTranslationResponse();
                }
            }
        }

        /**
         * Same mapping as above, onto a second target enum.
         */
        public final fromTemplate.invoke.values toStripeGooglePayFormat$OloPaySDK_ProdRelease() {
            switch (this) {
                case Min: {
                    return fromTemplate.invoke.values.Min;
                }
                case Full: {
                    return fromTemplate.invoke.values.Full;
                }
                default: {
                    throw new onViewTranslationResponse();
                }
            }
        }

        static {
            // The entries list is built from values() once, when the enum is first initialized.
            entries = setStretchMode.valueOf((Enum[]) values());
        }
    }
}
