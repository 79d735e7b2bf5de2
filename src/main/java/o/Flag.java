/*
 * Represents a three-state parcelable flag as the singletons Yes, No and Unset, each exposing a
 * boolean through getValue. Unset reports false just like No, so the two can only be told apart by
 * type. Each writes the same int to a Parcel, and each CREATOR reads and discards that int and
 * returns its own INSTANCE. Which state comes back is therefore decided by which CREATOR the
 * reader uses, not by the stored number.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Flag implements Parcelable {
    private final boolean value;

    /**
     * Private, so Yes, No and Unset are the only subclasses.
     */
    private Flag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return value;
    }

    public static final class Yes extends Flag {
        public static final Yes INSTANCE = new Yes();
        public static final Parcelable.Creator<Yes> CREATOR = new YesCreator();

        private Yes() {
            super(true);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The int carries no state; it keeps the parcel layout in step with YesCreator, which
            // reads exactly one int before returning INSTANCE.
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class YesCreator implements Parcelable.Creator<Yes> {
            @Override
            public Yes createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returns the shared singleton rather than a new object, so a reference comparison
                // with Yes.INSTANCE still holds after unparcelling.
                return Yes.INSTANCE;
            }

            @Override
            public Yes[] newArray(int size) {
                return new Yes[size];
            }
        }
    }

    public static final class No extends Flag {
        public static final No INSTANCE = new No();
        public static final Parcelable.Creator<No> CREATOR = new NoCreator();

        private No() {
            super(false);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class NoCreator implements Parcelable.Creator<No> {
            @Override
            public No createFromParcel(Parcel parcel) {
                parcel.readInt();
                return No.INSTANCE;
            }

            @Override
            public No[] newArray(int size) {
                return new No[size];
            }
        }
    }

    public static final class Unset extends Flag {
        public static final Unset INSTANCE = new Unset();
        public static final Parcelable.Creator<Unset> CREATOR = new UnsetCreator();

        private Unset() {
            // false here matches No, so callers who need to know that the flag was never set must
            // check for Unset by type.
            super(false);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class UnsetCreator implements Parcelable.Creator<Unset> {
            @Override
            public Unset createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Unset.INSTANCE;
            }

            @Override
            public Unset[] newArray(int size) {
                return new Unset[size];
            }
        }
    }
}
