/*
 * Launches ArgsActivity with a parcelable Args bundle and turns the returned Intent into an
 * ArgsActivityResult. createIntent casts its input to Args, and buildIntent stores it under the
 * extra key extra_activity_args; ArgsCompanion.fromIntent reads it back from that same key. Args
 * writes its fields to a Parcel in a fixed order, and ArgsCreator reads them back in exactly that
 * order, so the writer and the reader must change together.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArgsActivityContract extends IntentFactoryBuilder {
  public static final DefaultBuilderHolder Companion = new DefaultBuilderHolder(null);

  @Override
  public Object parseResult(int resultCode, Intent intent) {
    // resultCode is not used; only the Intent is passed to
    // ArgsActivityResult.Companion.fromIntent.
    return requestFromIntent(resultCode, intent);
  }

  @Override
  public Intent createIntent(Context context, Object input) {
    // Any input that is not an Args fails here with a ClassCastException.
    return buildIntent(context, (Args) input);
  }

  public Intent buildIntent(Context context, Args args) {
    Checks.checkNotNullParameter(context, "");
    Checks.checkNotNullParameter(args, "");
    // This key must match the one read in ArgsCompanion.fromIntent, or the receiving side gets
    // null.
    Intent intent = new Intent(context, ArgsActivity.class).putExtra("extra_activity_args", (Parcelable) args);
    Checks.checkNotNullExpressionValue(intent, "");
    return intent;
  }

  public ArgsActivityResult requestFromIntent(int resultCode, Intent intent) {
    return ArgsActivityResult.Companion.fromIntent(intent);
  }

  public static final class Args implements ArgsBase {
    public static final ArgsCompanion Companion = new ArgsCompanion(null);
    public static final Parcelable.Creator<Args> CREATOR = new ArgsCreator();
    private final ViewStates.ViewState state;
    private final Integer statusBarColor;
    private final String injectorKey;

    private final boolean enableLogging;

    private final Set<String> productUsage;

    public Args(ViewStates.ViewState state, Integer statusBarColor, String injectorKey, boolean enableLogging,
        Set<String> productUsage) {
      Checks.checkNotNullParameter(state, "");
      Checks.checkNotNullParameter(injectorKey, "");
      Checks.checkNotNullParameter(productUsage, "");
      this.state = state;
      this.statusBarColor = statusBarColor;
      this.injectorKey = injectorKey;
      this.enableLogging = enableLogging;
      this.productUsage = productUsage;
    }

    public final ViewStates.ViewState getState() {
      return state;
    }

    public final Integer getStatusBarColor() {
      return statusBarColor;
    }

    public final String getInjectorKey() {
      return injectorKey;
    }

    public final Set<String> getProductUsage() {
      return productUsage;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNullParameter(parcel, "");
      // The field order here is the wire format: state, then the color flag and value, the key,
      // logging as 0 or 1, the set size, and then each string.
      state.writeToParcel(parcel, flags);
      Integer color = statusBarColor;
      // A leading 0/1 marks whether the color is present
      if (color == null) {
        // A null color writes only this single 0, so the reader must not read a value after it.
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        // A color of 5 writes two ints: 1, then 5.
        parcel.writeInt(color.intValue());
      }
      parcel.writeString(injectorKey);
      parcel.writeInt(enableLogging ? 1 : 0);
      // The count comes first so the reader knows how many strings follow, and the set's iteration
      // order decides the order of the strings.
      parcel.writeInt(productUsage.size());
      Iterator<String> it = productUsage.iterator();
      while (it.hasNext()) {
        parcel.writeString(it.next());
      }
    }

    @Override
    public String toString() {
      ViewStates.ViewState viewState = state;
      Integer color = statusBarColor;
      String key = injectorKey;
      boolean logging = enableLogging;
      Set<String> usage = productUsage;
      return "Args(state=" + viewState + ", statusBarColor=" + color + ", injectorKey=" + key + ", enableLogging=" + logging + ", productUsage=" + usage + ")";
    }

    @Override
    public int hashCode() {
      int stateHash = state.hashCode();
      Integer color = statusBarColor;
      // A null color contributes 0 to the hash.
      int colorHash = color == null ? 0 : color.hashCode();
      int keyHash = injectorKey.hashCode();
      boolean logging = enableLogging;
      int loggingHash = logging ? 1 : 0;
      // Combines all five fields with the usual multiplier of 31. These are the same fields that
      // equals compares, so equal Args give equal hashes.
      return ((((((stateHash * 31) + colorHash) * 31) + keyHash) * 31) + loggingHash) * 31 + productUsage.hashCode();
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
      if (!Checks.areEqual(state, args.state)) {
        return false;
      }
      if (!Checks.areEqual(statusBarColor, args.statusBarColor)) {
        return false;
      }
      if (!Checks.areEqual((Object) injectorKey, (Object) args.injectorKey)) {
        return false;
      }
      if (enableLogging != args.enableLogging) {
        return false;
      }
      return Checks.areEqual(productUsage, args.productUsage);
    }

    public static final class ArgsCompanion {
      private ArgsCompanion() {
      }

      public final Args fromIntent(Intent intent) {
        Checks.checkNotNullParameter(intent, "");
        // Returns whatever is stored under the key, or null when the Intent has no such extra.
        return (Args) intent.getParcelableExtra("extra_activity_args");
      }

      public ArgsCompanion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class ArgsCreator implements Parcelable.Creator<Args> {
      public final Args readFromParcel(Parcel parcel) {
        Checks.checkNotNullParameter(parcel, "");
        ViewStates.ViewState state = ViewStates.ViewState.CREATOR.createFromParcel(parcel);
        // Mirrors the presence flag: when the flag is 0 there is no color, and no second int is
        // read.
        Integer statusBarColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String injectorKey = parcel.readString();
        boolean enableLogging = parcel.readInt() != 0;
        int size = parcel.readInt();
        // LinkedHashSet keeps the strings in the order they were written.
        LinkedHashSet<String> productUsage = new LinkedHashSet<>(size);
        // Loops exactly size times, so a count of 0 gives an empty set.
        for (int i = 0; i != size; i++) {
          productUsage.add(parcel.readString());
        }
        return new Args(state, statusBarColor, injectorKey, enableLogging, productUsage);
      }

      public final Args[] newArgsArray(int size) {
        return new Args[size];
      }

      @Override
      public Args createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
      }

      @Override
      public Args[] newArray(int size) {
        return newArgsArray(size);
      }
    }
  }

  public static final class DefaultBuilderHolder {
    private DefaultBuilderHolder() {
    }

    public DefaultBuilderHolder(DefaultConstructorMarker marker) {
      this();
    }
  }
}
