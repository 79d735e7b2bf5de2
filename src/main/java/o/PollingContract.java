/*
 * Activity-result contract that launches the polling screen with an Args value and turns the
 * returned intent into a result through openStream.create.valueOf. Args is a Parcelable value
 * holding the client secret, an optional status bar color, the time limit, the initial delay and
 * the attempt count. It travels under "extra_args", which Companion.fromIntent reads back.
 * ArgsCreator rebuilds Args from a parcel in the same field order that writeToParcel uses.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PollingContract extends removeOnMultiWindowModeChangedListener {
    @Override
    public Object bSB_(int resultCode, Intent intent) {
        return parseResult(resultCode, intent);
    }

    @Override
    public Intent bSz_(android.content.Context context, Object input) {
        return createIntent(context, (Args) input);
    }

    public Intent createIntent(android.content.Context context, Args args) {
        KotlinIntrinsics.values(context, "");
        KotlinIntrinsics.values(args, "");
        Bundle bundle = setSelectionRequired.EA_(TuplesKt.create("extra_args", args));
        // Builds an explicit intent for the dismissKeyboardShortcutsHelper class, with the Args
        // bundle as extras.
        Intent intent = new Intent(context, dismissKeyboardShortcutsHelper.class).putExtras(bundle);
        KotlinIntrinsics.create(intent, "");
        return intent;
    }

    public openStream.create parseResult(int i, Intent intent) {
        // The result code is ignored, so the result depends only on the returned intent.
        return openStream.create.valueOf.bMd_(intent);
    }

    /**
     * Immutable holder whose equals and hashCode cover all five fields.
     */
    public static final class Args implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Args> CREATOR = new ArgsCreator();
        private final String clientSecret;
        private final Integer statusBarColor;
        private final int timeLimitInSeconds;
        private final int initialDelayInSeconds;
        private final int maxAttempts;

        /**
         * The client secret must be non-null; the status bar color may be null.
         */
        public Args(String str, Integer num, int timeLimitInSeconds, int initialDelayInSeconds, int maxAttempts) {
            KotlinIntrinsics.values(str, "");
            this.clientSecret = str;
            this.statusBarColor = num;
            this.timeLimitInSeconds = timeLimitInSeconds;
            this.initialDelayInSeconds = initialDelayInSeconds;
            this.maxAttempts = maxAttempts;
        }

        public final String clientSecret() {
            return this.clientSecret;
        }

        public final Integer statusBarColor() {
            return this.statusBarColor;
        }

        public final int timeLimitInSeconds() {
            return this.timeLimitInSeconds;
        }

        public final int initialDelayInSeconds() {
            return this.initialDelayInSeconds;
        }

        public final int maxAttempts() {
            return this.maxAttempts;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            KotlinIntrinsics.values(parcel, "");
            parcel.writeString(this.clientSecret);
            // A null color writes a single 0, and a present color writes 1 followed by the color.
            // Null gives [0] and color 5 gives [1, 5], which matches how readArgs reads a flag and
            // then the color.
            Integer num = this.statusBarColor;
            int colorValue;
            if (num == null) {
                colorValue = 0;
            } else {
                parcel.writeInt(1);
                colorValue = num;
            }
            parcel.writeInt(colorValue);
            parcel.writeInt(this.timeLimitInSeconds);
            parcel.writeInt(this.initialDelayInSeconds);
            parcel.writeInt(this.maxAttempts);
        }

        @Override
        public String toString() {
            String str = this.clientSecret;
            Integer num = this.statusBarColor;
            int timeLimit = this.timeLimitInSeconds;
            int initialDelay = this.initialDelayInSeconds;
            int attempts = this.maxAttempts;
            return "Args(clientSecret=" + str + ", statusBarColor=" + num + ", timeLimitInSeconds=" + timeLimit + ", initialDelayInSeconds=" + initialDelay + ", maxAttempts=" + attempts + ")";
        }

        @Override
        public int hashCode() {
            int hashCode = this.clientSecret.hashCode();
            Integer num = this.statusBarColor;
            // Standard 31-multiplier combination in field order, where a null color contributes 0.
            return (((((((hashCode * 31) + (num == null ? 0 : num.hashCode())) * 31) + Integer.hashCode(this.timeLimitInSeconds)) * 31) + Integer.hashCode(this.initialDelayInSeconds)) * 31) + Integer.hashCode(this.maxAttempts);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Args)) {
                return false;
            }
            Args args = (Args) obj;
            if (!KotlinIntrinsics.values((Object) this.clientSecret, (Object) args.clientSecret)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.statusBarColor, args.statusBarColor)) {
                return false;
            }
            if (this.timeLimitInSeconds != args.timeLimitInSeconds) {
                return false;
            }
            if (this.initialDelayInSeconds != args.initialDelayInSeconds) {
                return false;
            }
            return this.maxAttempts == args.maxAttempts;
        }

        @Override
        public int describeContents() {
            // No file descriptors are carried, so the content flags are 0.
            return 0;
        }

        public static final class Companion {
            private Companion() {
            }

            public final Args fromIntent(Intent intent) {
                KotlinIntrinsics.values(intent, "");
                // getParcelableExtra gives null when the intent lacks "extra_args", so callers can
                // receive null.
                return (Args) intent.getParcelableExtra("extra_args");
            }

            /**
             * Delegates to the private constructor; the static Companion field at the top of Args
             * is built this way.
             */
            public Companion(setProgressTintList marker) {
                this();
            }
        }

        public static final class ArgsCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int i) {
                return values(i);
            }

            public final Args[] values(int i) {
                return new Args[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return readArgs(parcel);
            }

            public final Args readArgs(Parcel parcel) {
                KotlinIntrinsics.values(parcel, "");
                String readString = parcel.readString();
                // a leading 0 marks a missing status bar color
                Integer statusBarColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Java evaluates arguments left to right, so the three ints are read as time
                // limit, initial delay and max attempts, the order writeToParcel writes them.
                return new Args(readString, statusBarColor, parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
        }
    }
}
