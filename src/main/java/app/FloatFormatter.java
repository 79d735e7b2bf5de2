/*
 * Rounds a float to a number of decimal places and returns it as text, as an integer string when
 * places is zero or negative.
 */
package app;

public final class FloatFormatter {
   public static final String format(float nums, int digits) {
      int places = Math.max(digits, 0);
      float multiplier = (float)Math.pow(10.0F, (float)places);
      int temp = (int)(nums * multiplier);
      float tempFloat = (float)temp;
      // Example: 1.25 with 1 digit gives 12.5, temp 12, remainder 0.5, so (12 + 1) / 10 gives 1.3.
      float floatNumber = (nums * multiplier - tempFloat >= 0.5F? temp + 1 : temp) / multiplier;
      return places > 0? String.valueOf(floatNumber) : String.valueOf((int)floatNumber);
   }
}
