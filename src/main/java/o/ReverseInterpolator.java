/*
 * Wraps a TimeInterpolator so its output runs from 1 down instead of upward. invertIf applies that
 * wrapping only when keep is false.
 */
package o;

import android.animation.TimeInterpolator;

public class ReverseInterpolator implements TimeInterpolator {
   private final TimeInterpolator interpolator;

   public ReverseInterpolator(TimeInterpolator interpolator) {
      this.interpolator = interpolator;
   }

   public static TimeInterpolator invertIf(boolean keep, TimeInterpolator interpolator) {
      Object result;
      if (keep) {
         result = interpolator;
      } else {
         result = new ReverseInterpolator(interpolator);
      }

      return (TimeInterpolator)result;
   }

   public float getInterpolation(float input) {
      // Example: a linear interpolator's 0.25 becomes 0.75.
      return 1.0F - this.interpolator.getInterpolation(input);
   }
}
