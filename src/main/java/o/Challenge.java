/*
 * Models a parcelable challenge state as one of two subclasses: Start carries a getFilesDir of
 * view arguments and End carries a showLockTaskEscapeMessage result. Because the base constructor
 * is private, code that receives a Challenge only has these two types to handle. Each variant
 * derives equality, hashing and its string form from its single field. Each CREATOR rebuilds its
 * variant from a Parcel in the same layout that its writeToParcel produced.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Challenge implements Parcelable {
    public static final Companion Companion = new Companion();

    /**
     * Private, so only the nested Start and End can extend Challenge.
     */
    private Challenge() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class End extends Challenge {
        public static final Parcelable.Creator<End> CREATOR = new EndCreator();
        private final showLockTaskEscapeMessage challengeResult;

        public End(showLockTaskEscapeMessage challengeResult) {
            super();
            this.challengeResult = challengeResult;
        }

        public final showLockTaskEscapeMessage getChallengeResult() {
            return challengeResult;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // writeParcelable stores the object's class name with its data, which lets EndCreator
            // restore the right type with readParcelable.
            parcel.writeParcelable((Parcelable) challengeResult, flags);
        }

        @Override
        public String toString() {
            return "End(challengeResult=" + challengeResult + ")";
        }

        @Override
        public int hashCode() {
            return challengeResult.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof End)) {
                return false;
            }
            End end = (End) other;
            // Two End values are equal when KotlinIntrinsics.values accepts their results, and
            // hashCode uses the same single field, so the two stay consistent.
            return KotlinIntrinsics.values(challengeResult, end.challengeResult);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class EndCreator implements Parcelable.Creator<End> {
            @Override
            public End createFromParcel(Parcel parcel) {
                // Passes End's class loader so that the class name recorded by writeParcelable can
                // be resolved when unparcelling.
                return new End((showLockTaskEscapeMessage) parcel.readParcelable(End.class.getClassLoader()));
            }

            @Override
            public End[] newArray(int size) {
                return new End[size];
            }
        }
    }

    public static final class Start extends Challenge {
        public static final Parcelable.Creator<Start> CREATOR = new StartCreator();
        private final getFilesDir challengeViewArgs;

        public Start(getFilesDir challengeViewArgs) {
            super();
            this.challengeViewArgs = challengeViewArgs;
        }

        public final getFilesDir getChallengeViewArgs() {
            return challengeViewArgs;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the arguments' fields directly with no class header, unlike End, so
            // StartCreator must read them back with getFilesDir.CREATOR and the two must change
            // together.
            challengeViewArgs.writeToParcel(parcel, flags);
        }

        @Override
        public String toString() {
            return "Start(challengeViewArgs=" + challengeViewArgs + ")";
        }

        @Override
        public int hashCode() {
            return challengeViewArgs.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Start)) {
                return false;
            }
            Start start = (Start) other;
            return KotlinIntrinsics.values(challengeViewArgs, start.challengeViewArgs);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class StartCreator implements Parcelable.Creator<Start> {
            @Override
            public Start createFromParcel(Parcel parcel) {
                return new Start(getFilesDir.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Start[] newArray(int size) {
                return new Start[size];
            }
        }
    }
}
