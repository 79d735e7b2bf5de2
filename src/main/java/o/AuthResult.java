/*
 * Carries the result of an authentication flow in two forms: Unvalidated, a Parcelable that
 * travels in an Intent or Bundle under the key extra_args, and Validated, which is built from it
 * once the result passes checks. Callers get an Unvalidated from Helper.fromIntent or through
 * CREATOR, then call validate. validate rethrows any stored FlowException, rejects a null or blank
 * client secret, and otherwise copies the other fields into a Validated. Parceling goes through
 * Helper.writeToParcel and Helper.readFromParcel, which must keep the same field order.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.Source;

import java.io.Serializable;

public abstract class AuthResult {

    /**
     * Holds every field the flow may return in final fields. Any of them may be null, 0 or false,
     * and nothing is checked until validate is called.
     */
    public static final class Unvalidated implements Parcelable {
        /**
         * Android rebuilds instances from a Parcel through this creator, which hands the reading
         * to HELPER so the field order is defined in one place.
         */
        public static final android.os.Parcelable.Creator<Unvalidated> CREATOR = new Creator();
        public static final Helper HELPER = new Helper(null);
        public static final int FIELD_COUNT = 8;
        private final String clientSecret;
        private final boolean canCancelSource;
        private final int flowOutcome;
        private final FlowException exception;
        private final Source source;
        private final String sourceId;
        private final String stripeAccountId;

        public static final class Creator implements android.os.Parcelable.Creator<Unvalidated> {
            @Override
            public Unvalidated[] newArray(int i) {
                return newTypedArray(i);
            }

            @Override
            public Unvalidated createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            public final Unvalidated[] newTypedArray(int i) {
                return new Unvalidated[i];
            }

            public final Unvalidated readFromParcel(Parcel parcel) {
                ObjectChecks.checkNotNull(parcel, "");
                return Unvalidated.HELPER.readFromParcel(parcel);
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        /**
         * Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every field takes its
         * default of null, 0 or false.
         */
        public Unvalidated() {
            this(null, 0, null, false, null, null, null, 127, null);
        }

        public Unvalidated(String str, int i, FlowException flowException, boolean z, String str2, Source source, String str3) {
            this.clientSecret = str;
            this.flowOutcome = i;
            this.exception = flowException;
            this.canCancelSource = z;
            this.sourceId = str2;
            this.source = source;
            this.stripeAccountId = str3;
        }

        // Each bit set in the mask replaces the matching argument with its default
        public Unvalidated(String str, int i, FlowException flowException, boolean z, String str2, Source source, String str3, int i2, DefaultsMarker defaultsMarker) {
            // Bits follow argument order: 1 clientSecret, 2 flowOutcome, 4 exception, 8
            // canCancelSource, 16 sourceId, 32 source, 64 stripeAccountId. For example, mask 5
            // nulls the client secret and the exception and keeps the other five arguments.
            this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? null : flowException, (i2 & 8) != 0 ? false : z, (i2 & 16) != 0 ? null : str2, (i2 & 32) != 0 ? null : source, (i2 & 64) != 0 ? null : str3);
        }

        public final String getClientSecret() {
            return this.clientSecret;
        }

        public final int getFlowOutcome() {
            return this.flowOutcome;
        }

        public final FlowException getException() {
            return this.exception;
        }

        public final boolean getCanCancelSource() {
            return this.canCancelSource;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public final Source getSource() {
            return this.source;
        }

        public final String getStripeAccountId() {
            return this.stripeAccountId;
        }

        /**
         * Stores this object under extra_args, the same key fromIntent reads, so a bundle built
         * here comes back as the same result when it is put on an Intent.
         */
        public final Bundle toBundle() {
            return BundleBuilder.bundleOf(PairBuilder.create("extra_args", this));
        }

        public final Validated validate() {
            FlowException flowException = this.exception;
            // A null exception fails the instanceof test, so this one check covers both null and
            // presence. A stored exception is thrown before the client secret is even looked at.
            if (!(flowException instanceof Throwable)) {
                CharSequence charSequence = this.clientSecret;
                // A null or blank secret leads to the IllegalArgumentException below, and no
                // Validated is created.
                if (!(charSequence == null || TextUtil.isBlank(charSequence))) {
                    String str = this.clientSecret;
                    int i = this.flowOutcome;
                    boolean z = this.canCancelSource;
                    String str2 = this.sourceId;
                    Source source = this.source;
                    String str3 = this.stripeAccountId;
                    return new Validated(str, i, z, str2, source, str3);
                }
                throw new IllegalArgumentException("Invalid client_secret value in result Intent.".toString());
            }
            // rethrow always throws, but its RuntimeException return type lets this line be
            // written as a throw, so validate needs no unreachable return after it.
            throw rethrow(flowException);
        }

        // Throws the stored exception without declaring it, even when it is a checked one
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased at run time, so this cast performs no check and the original exception
            // object propagates unchanged, checked or not.
            throw (T) thrown;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            ObjectChecks.checkNotNull(parcel, "");
            HELPER.writeToParcel(this, parcel, i);
        }

        @Override
        public String toString() {
            return "Unvalidated(clientSecret=" + this.clientSecret + ", flowOutcome=" + this.flowOutcome + ", exception=" + this.exception + ", canCancelSource=" + this.canCancelSource + ", sourceId=" + this.sourceId + ", source=" + this.source + ", stripeAccountId=" + this.stripeAccountId + ")";
        }

        @Override
        public int hashCode() {
            int i;
            String str = this.clientSecret;
            int i2 = 0;
            // Uses the usual multiply-by-31 chain over all seven fields, adding 0 for a null field
            // and 1 or 0 for the boolean. An all-default instance hashes to 0 because every term
            // is 0.
            int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + Integer.hashCode(this.flowOutcome)) * 31;
            FlowException flowException = this.exception;
            int hashCode2 = (hashCode + (flowException == null ? 0 : flowException.hashCode())) * 31;
            boolean z = this.canCancelSource;
            int i3 = (hashCode2 + (z ? 1 : 0)) * 31;
            String str2 = this.sourceId;
            if (str2 == null) {
                i = 0;
            } else {
                i = str2.hashCode();
            }
            int i4 = (i3 + i) * 31;
            Source source = this.source;
            if (source == null) {
                i2 = 0;
            } else {
                i2 = source.hashCode();
            }
            int i5 = (i4 + i2) * 31;
            String str3 = this.stripeAccountId;
            return i5 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            // Compares the same seven fields that hashCode uses, so equal objects always get equal
            // hashes.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unvalidated)) {
                return false;
            }
            Unvalidated unvalidated = (Unvalidated) obj;
            if (!ObjectChecks.areEqual((Object) this.clientSecret, (Object) unvalidated.clientSecret)) {
                return false;
            }
            if (this.flowOutcome != unvalidated.flowOutcome) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.exception, unvalidated.exception)) {
                return false;
            }
            if (this.canCancelSource != unvalidated.canCancelSource) {
                return false;
            }
            if (!ObjectChecks.areEqual((Object) this.sourceId, (Object) unvalidated.sourceId)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.source, unvalidated.source)) {
                return false;
            }
            if (!ObjectChecks.areEqual((Object) this.stripeAccountId, (Object) unvalidated.stripeAccountId)) {
                return false;
            }
            return true;
        }

        public final Unvalidated copy(String str, int i, FlowException flowException, boolean z, String str2, Source source, String str3) {
            return new Unvalidated(str, i, flowException, z, str2, source, str3);
        }

        /**
         * Here a set bit keeps the original instance's field instead of the argument, which is the
         * reverse of the defaults constructor. For example, mask 126 keeps every field except
         * clientSecret, which is taken from str.
         */
        public static Unvalidated copyDefault(Unvalidated unvalidated, String str, int i, FlowException flowException, boolean z, String str2, Source source, String str3, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = unvalidated.clientSecret;
            }
            if ((i2 & 2) != 0) {
                i = unvalidated.flowOutcome;
            }
            if ((i2 & 4) != 0) {
                flowException = unvalidated.exception;
            }
            if ((i2 & 8) != 0) {
                z = unvalidated.canCancelSource;
            }
            if ((i2 & 16) != 0) {
                str2 = unvalidated.sourceId;
            }
            if ((i2 & 32) != 0) {
                source = unvalidated.source;
            }
            if ((i2 & 64) != 0) {
                str3 = unvalidated.stripeAccountId;
            }
            return unvalidated.copy(str, i, flowException, z, str2, source, str3);
        }

        public static final class Helper {
            private Helper() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them. Changing either
             * side alone shifts and corrupts every later field.
             */
            public Unvalidated readFromParcel(Parcel parcel) {
                Serializable readSerializable;
                ObjectChecks.checkNotNull(parcel, "");
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                Serializable readSerializable2 = parcel.readSerializable();
                // A value that is not a FlowException, including null, becomes a null exception
                // instead of failing the cast.
                if (readSerializable2 instanceof FlowException) {
                    readSerializable = readSerializable2;
                } else {
                    readSerializable = null;
                }
                // canCancelSource is true only when the stored int is exactly 1. Source is read
                // with its own class loader so its Parcelable class can be found.
                return new Unvalidated(readString, readInt, (FlowException) readSerializable, parcel.readInt() == 1, parcel.readString(), (Source) parcel.readParcelable(Source.class.getClassLoader()), parcel.readString());
            }

            public void writeToParcel(Unvalidated unvalidated, Parcel parcel, int i) {
                ObjectChecks.checkNotNull(unvalidated, "");
                ObjectChecks.checkNotNull(parcel, "");
                parcel.writeString(unvalidated.getClientSecret());
                parcel.writeInt(unvalidated.getFlowOutcome());
                parcel.writeSerializable((Serializable) unvalidated.getException());
                // Writes true as 1 and false as 0, which matches the == 1 test in readFromParcel.
                Number number = unvalidated.getCanCancelSource() ? Integer.valueOf(1) : null;
                int i2 = 0;
                if (number != null) {
                    i2 = number.intValue();
                }
                parcel.writeInt(i2);
                parcel.writeString(unvalidated.getSourceId());
                parcel.writeParcelable(unvalidated.getSource(), i);
                parcel.writeString(unvalidated.getStripeAccountId());
            }

            /**
             * Returns an all-default instance when the Intent is null or has no extra_args, so
             * callers never get null. That instance has no client secret, so calling validate on
             * it throws IllegalArgumentException.
             */
            public final Unvalidated fromIntent(Intent intent) {
                Unvalidated unvalidated;
                if (intent != null) {
                    unvalidated = (Unvalidated) intent.getParcelableExtra("extra_args");
                } else {
                    unvalidated = null;
                }
                if (unvalidated == null) {
                    return new Unvalidated(null, 0, null, false, null, null, null, 127, null);
                }
                return unvalidated;
            }

            public Helper(DefaultsMarker defaultsMarker) {
                this();
            }
        }
    }

    /**
     * Produced by validate, which passes a non-null, non-blank client secret. There is no
     * exception field because a stored exception stops validation before this object is built.
     */
    public static final class Validated {
        private final String clientSecret;
        private final boolean canCancelSource;
        private final int flowOutcome;
        private final Source source;
        private final String sourceId;
        private final String stripeAccountId;

        public Validated(String str, int i, boolean z, String str2, Source source, String str3) {
            ObjectChecks.checkNotNull(str, "");
            this.clientSecret = str;
            this.flowOutcome = i;
            this.canCancelSource = z;
            this.sourceId = str2;
            this.source = source;
            this.stripeAccountId = str3;
        }

        public final String getClientSecret() {
            return this.clientSecret;
        }

        public final int getFlowOutcome() {
            return this.flowOutcome;
        }

        public final boolean getCanCancelSource() {
            return this.canCancelSource;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public final String getStripeAccountId() {
            return this.stripeAccountId;
        }

        @Override
        public String toString() {
            return "Validated(clientSecret=" + this.clientSecret + ", flowOutcome=" + this.flowOutcome + ", canCancelSource=" + this.canCancelSource + ", sourceId=" + this.sourceId + ", source=" + this.source + ", stripeAccountId=" + this.stripeAccountId + ")";
        }

        @Override
        public int hashCode() {
            int i;
            // clientSecret is hashed without a null guard, unlike the other reference fields,
            // because validate always supplies a non-null value.
            int hashCode = this.clientSecret.hashCode();
            int hashCode2 = Integer.hashCode(this.flowOutcome);
            boolean z = this.canCancelSource;
            int i2 = (((((hashCode * 31) + hashCode2) * 31) + (z ? 1 : 0)) * 31);
            String str = this.sourceId;
            int i3 = 0;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            int i4 = (i2 + i) * 31;
            Source source = this.source;
            if (source == null) {
                i3 = 0;
            } else {
                i3 = source.hashCode();
            }
            int i5 = (i4 + i3) * 31;
            String str2 = this.stripeAccountId;
            return i5 + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            // Checks the same six fields that hashCode combines, in the same order.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Validated)) {
                return false;
            }
            Validated validated = (Validated) obj;
            if (!ObjectChecks.areEqual((Object) this.clientSecret, (Object) validated.clientSecret)) {
                return false;
            }
            if (this.flowOutcome != validated.flowOutcome) {
                return false;
            }
            if (this.canCancelSource != validated.canCancelSource) {
                return false;
            }
            if (!ObjectChecks.areEqual((Object) this.sourceId, (Object) validated.sourceId)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.source, validated.source)) {
                return false;
            }
            if (!ObjectChecks.areEqual((Object) this.stripeAccountId, (Object) validated.stripeAccountId)) {
                return false;
            }
            return true;
        }
    }
}
