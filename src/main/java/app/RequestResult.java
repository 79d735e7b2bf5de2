/*
 * Models a request outcome as a Parcelable hierarchy: Success holds a CreqData, a CresData and a
 * CreqExecutor.Config, while the Failure branch holds ProtocolError and Timeout, each with
 * ErrorData, and RuntimeError, with a Throwable. Each concrete type exposes a CREATOR whose
 * ParcelCreator rebuilds it by reading fields in the exact order its writeToParcel wrote them, so
 * the two sides must change together. Each type also defines equality and hashing over all of its
 * fields.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestResult implements Parcelable {
    /**
     * The no-argument constructor is private; subclasses reach it through the public constructor
     * taking a DefaultConstructorMarker, whose argument is ignored.
     */
    private RequestResult() {
    }

    public RequestResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Adds no fields; it groups the three failure kinds below so a caller can test for Failure to
     * separate them from Success.
     */
    public static abstract class Failure extends RequestResult {
        private Failure() {
            super(null);
        }

        public Failure(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Success extends RequestResult {
        /**
         * Android's Parcel machinery finds this creator through the static field named CREATOR
         * when rebuilding a Success.
         */
        public static final Parcelable.Creator<Success> CREATOR = new ParcelCreator();
        private final CreqExecutor.Config creqExecutorConfig;
        private final CresData cresData;
        private final CreqData creqData;

        /**
         * Bridges the untyped Parcelable.Creator methods to typed helpers: newArray forwards to
         * createArray and createFromParcel to parseSuccess.
         */
        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

            public final RequestResult.Success[] createArray(int size) {
                return new RequestResult.Success[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseSuccess(parcel);
            }

            public final RequestResult.Success parseSuccess(Parcel parcel) {
                Checks.notNullArgument(parcel, "");
                // Reads creqData, then cresData, then the executor config, matching the write
                // order in writeToParcel; reordering either side would misread the parcel.
                return new RequestResult.Success(CreqData.CREATOR.createFromParcel(parcel), CresData.CREATOR.createFromParcel(parcel), CreqExecutor.Config.CREATOR.createFromParcel(parcel));
            }
        }

        /**
         * All three parts are required and each is checked for null before being stored.
         */
        public Success(CreqData creqData, CresData cresData, CreqExecutor.Config creqExecutorConfig) {
            super(null);
            Checks.notNullArgument(creqData, "");
            Checks.notNullArgument(cresData, "");
            Checks.notNullArgument(creqExecutorConfig, "");
            this.creqData = creqData;
            this.cresData = cresData;
            this.creqExecutorConfig = creqExecutorConfig;
        }

        public final CreqData getCreqData() {
            return this.creqData;
        }

        public final CresData getCresData() {
            return this.cresData;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Checks.notNullArgument(parcel, "");
            // Each part writes itself in turn with the same flags passed through, fixing the order
            // parseSuccess reads back.
            this.creqData.writeToParcel(parcel, flags);
            this.cresData.writeToParcel(parcel, flags);
            this.creqExecutorConfig.writeToParcel(parcel, flags);
        }

        @Override
        public String toString() {
            return "Success(creqData=" + this.creqData + ", cresData=" + this.cresData + ", creqExecutorConfig=" + this.creqExecutorConfig + ")";
        }

        @Override
        public int hashCode() {
            // Combines the part hashes with multiplier 31: with hashes 1, 2 and 3 the result is
            // (1*31+2)*31+3 = 1026.
            return (((this.creqData.hashCode() * 31) + this.cresData.hashCode()) * 31) + this.creqExecutorConfig.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Compares all three parts in order and stops at the first mismatch; only another
            // Success can be equal.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!Checks.areEqual(this.creqData, success.creqData)) {
                return false;
            }
            if (!Checks.areEqual(this.cresData, success.cresData)) {
                return false;
            }
            if (!Checks.areEqual(this.creqExecutorConfig, success.creqExecutorConfig)) {
                return false;
            }
            return true;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the contents bitmask is 0.
            return 0;
        }
    }

    /**
     * A Failure carrying ErrorData; its parcel form is that ErrorData alone, with no leading type
     * tag.
     */
    public static final class ProtocolError extends Failure {
        public static final Parcelable.Creator<ProtocolError> CREATOR = new ParcelCreator();
        private final ErrorData data;

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

            public final RequestResult.ProtocolError[] createArray(int size) {
                return new RequestResult.ProtocolError[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseProtocolError(parcel);
            }

            public final RequestResult.ProtocolError parseProtocolError(Parcel parcel) {
                Checks.notNullArgument(parcel, "");
                // The parcel holds only the ErrorData written by writeToParcel, so reading starts
                // directly with it.
                return new RequestResult.ProtocolError(ErrorData.CREATOR.createFromParcel(parcel));
            }
        }

        public ProtocolError(ErrorData data) {
            super(null);
            Checks.notNullArgument(data, "");
            this.data = data;
        }

        public final ErrorData getData() {
            return this.data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Checks.notNullArgument(dest, "");
            this.data.writeToParcel(dest, flags);
        }

        @Override
        public String toString() {
            return "ProtocolError(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            // Hashing and equality rest entirely on data, so two ProtocolErrors with equal data
            // match as map keys.
            return this.data.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProtocolError)) {
                return false;
            }
            if (!Checks.areEqual(this.data, ((ProtocolError) other).data)) {
                return false;
            }
            return true;
        }
    }

    /**
     * A Failure wrapping a Throwable, which is parcelled through Java serialization rather than as
     * a Parcelable.
     */
    public static final class RuntimeError extends Failure {
        public static final Parcelable.Creator<RuntimeError> CREATOR = new ParcelCreator();
        private final Throwable throwable;

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

            public final RequestResult.RuntimeError[] createArray(int size) {
                return new RequestResult.RuntimeError[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseRuntimeError(parcel);
            }

            public final RequestResult.RuntimeError parseRuntimeError(Parcel parcel) {
                Checks.notNullArgument(parcel, "");
                // readSerializable returns the object stored by writeSerializable in
                // writeToParcel; the cast assumes that object is a Throwable.
                return new RequestResult.RuntimeError((Throwable) parcel.readSerializable());
            }
        }

        public RuntimeError(Throwable throwable) {
            super(null);
            // A RuntimeError always holds a non-null Throwable.
            Checks.notNullArgument(throwable, "");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Checks.notNullArgument(dest, "");
            dest.writeSerializable(this.throwable);
        }

        @Override
        public String toString() {
            return "RuntimeError(throwable=" + this.throwable + ")";
        }

        @Override
        public int hashCode() {
            // Hashing and equality rest only on the wrapped Throwable.
            return this.throwable.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RuntimeError)) {
                return false;
            }
            if (!Checks.areEqual(this.throwable, ((RuntimeError) other).throwable)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape as ProtocolError, a Failure holding ErrorData, but a distinct type, so equals
     * never matches a ProtocolError that carries equal data.
     */
    public static final class Timeout extends Failure {
        public static final Parcelable.Creator<Timeout> CREATOR = new ParcelCreator();
        private final ErrorData data;

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

            public final RequestResult.Timeout[] createArray(int size) {
                return new RequestResult.Timeout[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseTimeout(parcel);
            }

            public final RequestResult.Timeout parseTimeout(Parcel parcel) {
                Checks.notNullArgument(parcel, "");
                // Reads back the single ErrorData that writeToParcel wrote.
                return new RequestResult.Timeout(ErrorData.CREATOR.createFromParcel(parcel));
            }
        }

        public Timeout(ErrorData data) {
            super(null);
            Checks.notNullArgument(data, "");
            this.data = data;
        }

        public final ErrorData getData() {
            return this.data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Checks.notNullArgument(dest, "");
            this.data.writeToParcel(dest, flags);
        }

        @Override
        public String toString() {
            return "Timeout(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Timeout)) {
                return false;
            }
            if (!Checks.areEqual(this.data, ((Timeout) other).data)) {
                return false;
            }
            return true;
        }
    }
}
