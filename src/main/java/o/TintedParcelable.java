/*
 * An abstract Parcelable whose public constructor ignores its TintList argument and delegates to
 * the private constructor.
 */
package o;

import android.os.Parcelable;

public abstract class TintedParcelable implements Parcelable {
   private TintedParcelable() {
   }

   public TintedParcelable(TintList tintList) {
      this();
   }
}
