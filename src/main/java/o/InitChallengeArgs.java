/*
 * Carries the values needed to start a challenge and moves them across Android process boundaries
 * as a Parcelable. The constructor rejects null references, so the getters, hashCode and equals
 * use the fields without null checks. writeToParcel and Creator.createFromParcel must keep the
 * same field order. The key pair travels through Java serialization, while the two nested objects
 * write and read themselves inline.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.security.KeyPair;

public final class InitChallengeArgs implements Parcelable {



    private final String sdkReferenceNumber;

    private final KeyPair sdkKeyPair;

    private final ChallengeParameters challengeParameters;

    private final int timeoutMins;

    private final IntentData intentData;

    /**
     * Each object argument passes through Checks.checkNotNull before it is assigned. timeoutMins
     * is stored as given with no range check, so zero or negative values pass through.
     */
    public InitChallengeArgs(String sdkReferenceNumber, KeyPair sdkKeyPair, ChallengeParameters challengeParameters, int timeoutMins, IntentData intentData) {
        super();
        Checks.checkNotNull(sdkReferenceNumber, "");
        this.sdkReferenceNumber = sdkReferenceNumber;
        Checks.checkNotNull(sdkKeyPair, "");
        this.sdkKeyPair = sdkKeyPair;
        Checks.checkNotNull(challengeParameters, "");
        this.challengeParameters = challengeParameters;
        this.timeoutMins = timeoutMins;
        Checks.checkNotNull(intentData, "");
        this.intentData = intentData;
    }

    public final String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    public final KeyPair getSdkKeyPair() {
        return sdkKeyPair;
    }

    public final ChallengeParameters getChallengeParameters() {
        return challengeParameters;
    }

    public final int getTimeoutMins() {
        return timeoutMins;
    }

    public final IntentData getIntentData() {
        return intentData;
    }

    /**
     * Writes the string, the serialized key pair, the challenge parameters, the int timeout and
     * then the intent data. Reordering any step breaks createFromParcel, which reads by position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNull(parcel, "");
        parcel.writeString(sdkReferenceNumber);
        // KeyPair implements Serializable, so this cast always succeeds.
        parcel.writeSerializable((Serializable) sdkKeyPair);
        challengeParameters.writeToParcel(parcel, flags);
        parcel.writeInt(timeoutMins);
        intentData.writeToParcel(parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "InitChallengeArgs(sdkReferenceNumber=" + sdkReferenceNumber + ", sdkKeyPair=" + sdkKeyPair + ", challengeParameters=" + challengeParameters + ", timeoutMins=" + timeoutMins + ", intentData=" + intentData + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with the usual multiplier of 31, using the
        // same fields as equals. Integer.hashCode(timeoutMins) is the int value itself.
        return ((((sdkReferenceNumber.hashCode() * 31 + sdkKeyPair.hashCode()) * 31 + challengeParameters.hashCode()) * 31 + Integer.hashCode(timeoutMins)) * 31) + intentData.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitChallengeArgs)) {
            return false;
        }
        InitChallengeArgs initChallengeArgs = (InitChallengeArgs)other;
        if (!Checks.areEqual((Object) sdkReferenceNumber, (Object) initChallengeArgs.sdkReferenceNumber)) {
            return false;
        }
        if (!Checks.areEqual(sdkKeyPair, initChallengeArgs.sdkKeyPair)) {
            return false;
        }
        if (!Checks.areEqual(challengeParameters, initChallengeArgs.challengeParameters)) {
            return false;
        }
        if (timeoutMins != initChallengeArgs.timeoutMins) {
            return false;
        }
        if (Checks.areEqual(intentData, initChallengeArgs.intentData)) {
            return true;
        }
        return false;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<InitChallengeArgs> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<InitChallengeArgs> {
        @Override
        public final InitChallengeArgs createFromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            // Java evaluates arguments left to right, so the reads follow exactly the order that
            // writeToParcel used. If the string reads back as null, the constructor's null check
            // rejects it.
            return new InitChallengeArgs(parcel.readString(), (KeyPair) parcel.readSerializable(), ChallengeParameters.CREATOR.createFromParcel(parcel), parcel.readInt(), IntentData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final InitChallengeArgs[] newArray(int size) {
            return new InitChallengeArgs[size];
        }

        public Creator() {
            super();
        }
    }
}
