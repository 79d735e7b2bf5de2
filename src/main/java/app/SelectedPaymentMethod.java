/*
 * Models the chosen payment option as a closed set of Parcelable cases: three stateless singletons
 * (Other, Default, Alternative) and PaymentMethod, which carries an id string. Each case's CREATOR
 * rebuilds it from a Parcel. The singletons write and read one placeholder int and return their
 * INSTANCE, so identity still holds after a round trip. PaymentMethod round-trips its id and
 * compares by it.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelectedPaymentMethod implements Parcelable {

    private SelectedPaymentMethod() {
    }

    /**
     * The nested cases reach the private constructor through this one, passing null for the
     * marker, which is never read.
     */
    public SelectedPaymentMethod(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Other extends SelectedPaymentMethod {
        /**
         * The raw cast lets the untyped OtherCreator serve as a typed Creator; fromParcel reads
         * INSTANCE only when called, so declaring CREATOR above INSTANCE does no harm.
         */
        public static final Parcelable.Creator<Other> CREATOR = (Parcelable.Creator) new OtherCreator();
        public static final Other INSTANCE = new Other();

        public static final class OtherCreator implements Parcelable.Creator {
            public final Other fromParcel(Parcel parcel) {
                Checks.requireNonNullParameter(parcel, "");
                // The int is read only to consume the value writeToParcel wrote, keeping the
                // parcel position in step; its value is ignored and the shared INSTANCE is
                // returned.
                parcel.readInt();
                return Other.INSTANCE;
            }

            public final Other[] newTypedArray(int size) {
                // Returns an array of nulls of the requested size, for the caller to fill.
                return new Other[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                return newTypedArray(i);
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Checks.requireNonNullParameter(dest, "");
            // A stateless case has nothing to save, so a single int 1 is the whole payload, and
            // fromParcel must read exactly this one int back.
            dest.writeInt(1);
        }

        private Other() {
            super(null);
        }
    }

    public static final class Default extends SelectedPaymentMethod {
        public static final Parcelable.Creator<Default> CREATOR = (Parcelable.Creator) new DefaultCreator();
        public static final Default INSTANCE = new Default();

        public static final class DefaultCreator implements Parcelable.Creator {
            public final Default fromParcel(Parcel parcel) {
                Checks.requireNonNullParameter(parcel, "");
                // Same single-int scheme as Other: the value is skipped and Default.INSTANCE is
                // returned.
                parcel.readInt();
                return Default.INSTANCE;
            }

            public final Default[] newTypedArray(int size) {
                return new Default[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                return newTypedArray(i);
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Checks.requireNonNullParameter(dest, "");
            dest.writeInt(1);
        }

        private Default() {
            super(null);
        }
    }

    public static final class Alternative extends SelectedPaymentMethod {
        public static final Parcelable.Creator<Alternative> CREATOR = (Parcelable.Creator) new AlternativeCreator();
        public static final Alternative INSTANCE = new Alternative();

        public static final class AlternativeCreator implements Parcelable.Creator {
            public final Alternative fromParcel(Parcel parcel) {
                Checks.requireNonNullParameter(parcel, "");
                // Same single-int scheme as Other: the value is skipped and Alternative.INSTANCE
                // is returned.
                parcel.readInt();
                return Alternative.INSTANCE;
            }

            public final Alternative[] newTypedArray(int size) {
                return new Alternative[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                return newTypedArray(i);
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Checks.requireNonNullParameter(dest, "");
            dest.writeInt(1);
        }

        private Alternative() {
            super(null);
        }
    }

    public static final class PaymentMethod extends SelectedPaymentMethod {
        public static final Parcelable.Creator<PaymentMethod> CREATOR = (Parcelable.Creator) new PaymentMethodCreator();
        /**
         * Set once in the constructor and the only state used for parceling, hashing and equality.
         */
        private final String id;

        public static final class PaymentMethodCreator implements Parcelable.Creator {
            public final PaymentMethod fromParcel(Parcel parcel) {
                Checks.requireNonNullParameter(parcel, "");
                // Reads back the one string writeToParcel wrote, so unlike the singleton cases
                // each read yields a fresh object that is equal to, but not identical with, the
                // one written.
                return new PaymentMethod(parcel.readString());
            }

            public final PaymentMethod[] newTypedArray(int size) {
                return new PaymentMethod[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                return newTypedArray(i);
            }
        }

        public PaymentMethod(String id) {
            super(null);
            // hashCode calls id.hashCode() directly, so it relies on id not being null.
            Checks.requireNonNullParameter(id, "");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Checks.requireNonNullParameter(dest, "");
            // The id is the only thing written; it must remain the single string that
            // PaymentMethodCreator.fromParcel reads.
            dest.writeString(this.id);
        }

        public String toString() {
            return "PaymentMethod(id=" + this.id + ")";
        }

        public int hashCode() {
            // Hashes on id alone, matching equals: two instances built with "card_1" hash alike
            // and compare equal.
            return this.id.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // This check also rejects null and the three singleton cases.
            if (!(obj instanceof PaymentMethod)) {
                return false;
            }
            // Equality rests on id alone, compared through Checks.areEqual.
            if (!Checks.areEqual((Object) this.id, (Object) ((PaymentMethod) obj).id)) {
                return false;
            }
            return true;
        }
    }
}
