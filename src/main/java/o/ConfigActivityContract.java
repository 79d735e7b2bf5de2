/*
 * Builds the Intent that opens ConfigActivity with an Args extra and turns the returned Intent
 * into a ConfigResult. Args pairs a ScreenConfig with an optional status bar color and parcels
 * them as the config followed by a presence flag and the color. The extra is stored and read under
 * the same "extra_activity_args" key in createIntent and in Args.Companion.getArgs.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigActivityContract extends ResultContract
{
    @Override
    public Intent createIntent(final Context context, final Object o) {
        return createIntent(context, (Args) o);
    }

    public Intent createIntent(final Context context, final Args args) {
        // The Parcelable cast selects the Parcelable overload of putExtra; the key must match the
        // one read in getArgs.
        final Intent intent = new Intent(context, ConfigActivity.class).putExtra("extra_activity_args", (Parcelable) args);
        return intent;
    }

    @Override
    public ConfigResult parseResult(final int n, final Intent intent) {
        return ConfigResult.Companion.fromIntent(intent);
    }

    public static final class Args implements ActivityArgs
    {
        public static final Companion Companion = new Companion();
        public static final Parcelable.Creator<Args> CREATOR = new ArgsCreator();
        private final Integer statusBarColor;
        private ScreenConfig config;

        public Args(final ScreenConfig config, final Integer statusBarColor) {
            this.config = config;
            this.statusBarColor = statusBarColor;
        }

        public final ScreenConfig getConfig() {
            return this.config;
        }

        public final Integer getStatusBarColor() {
            return this.statusBarColor;
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            // The config is written first, then the color as a flag-and-value pair: null writes a
            // single 0, and a color writes 1 followed by the value. For example, a color of 5
            // writes 1 then 5.
            this.config.writeToParcel(parcel, n);
            final Integer statusBarColor = this.statusBarColor;
            int value;
            if (statusBarColor == null) {
                value = 0;
            }
            else {
                parcel.writeInt(1);
                value = statusBarColor;
            }
            parcel.writeInt(value);
        }

        @Override
        public String toString() {
            final ScreenConfig config = this.config;
            final Integer statusBarColor = this.statusBarColor;
            final StringBuilder sb = new StringBuilder();
            sb.append("Args(config=");
            sb.append(config);
            sb.append(", statusBarColor=");
            sb.append(statusBarColor);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Config must be non-null here; a null color adds 0, so the hash is config.hashCode()
            // * 31 plus the color's hash.
            final int hashCode = this.config.hashCode();
            final Integer statusBarColor = this.statusBarColor;
            int hashCode2 = 0;
            if (statusBarColor != null) {
                hashCode2 = statusBarColor.hashCode();
            }
            return hashCode * 31 + hashCode2;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Args)) {
                return false;
            }
            final Args other = (Args) o;
            return Checks.areEqual(this.config, other.config) && Checks.areEqual(this.statusBarColor, other.statusBarColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class Companion
        {
            private Companion() {
            }

            /**
             * Reads the same key that createIntent writes; getParcelableExtra returns null when
             * the extra is absent.
             */
            public final Args getArgs(final Intent intent) {
                return (Args) intent.getParcelableExtra("extra_activity_args");
            }
        }

        public static final class ArgsCreator implements Parcelable.Creator<Args>
        {
            @Override
            public Args[] newArray(final int n) {
                return newArgsArray(n);
            }

            public final Args[] newArgsArray(final int n) {
                return new Args[n];
            }

            @Override
            public Args createFromParcel(final Parcel parcel) {
                return fromParcel(parcel);
            }

            /**
             * Mirrors writeToParcel: the config is read first, then a 0 flag means no color, and
             * any other flag is followed by the color value.
             */
            public final Args fromParcel(final Parcel parcel) {
                final ScreenConfig fromParcel = ScreenConfig.CREATOR.createFromParcel(parcel);
                Integer value;
                if (parcel.readInt() == 0) {
                    value = null;
                }
                else {
                    value = parcel.readInt();
                }
                return new Args(fromParcel, value);
            }
        }
    }
}
