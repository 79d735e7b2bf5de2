/*
 * Immutable pairing of a setToolTipMode with a Rect, both checked through KotlinIntrinsics.values
 * when constructed and read back through two getters.
 */
package o;

import android.graphics.Rect;

public final class SemanticsNodeWithAdjustedBounds {
   private final setToolTipMode mode;
   private final Rect bounds;

   public SemanticsNodeWithAdjustedBounds(setToolTipMode mode, Rect bounds) {
      KotlinIntrinsics.values(mode, "");
      KotlinIntrinsics.values(bounds, "");
      super();
      this.mode = mode;
      this.bounds = bounds;
   }

   public final setToolTipMode invokeSuspend() {
      return this.mode;
   }

   public final Rect component2() {
      return this.bounds;
   }
}
