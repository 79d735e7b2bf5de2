/*
 * Flag whose raw value becomes a Double: a Double or Float passes through, a String is parsed, and
 * anything else is logged and yields null.
 */
package o;

import android.util.Log;

final class DoubleFlag extends BaseFlag {
   DoubleFlag(FlagFactory factory, String name, Double defaultValue) {
      super(factory, name, defaultValue);
   }

   private final Double parse(Object rawValue) {
      if (rawValue instanceof Double) {
         return (Double)rawValue;
      }
      if (rawValue instanceof Float) {
         return ((Float)rawValue).doubleValue();
      }
      if (rawValue instanceof String) {
         try {
            return Double.parseDouble((String)rawValue);
         } catch (NumberFormatException e) {
            // An unparsable string is logged below like any other invalid value.
         }
      }
      // An Integer or Long also ends up here, so a raw value of 5 is logged and returns null.
      String flagName = super.getFlagName();
      String text = String.valueOf(rawValue);
      // 27 is the fixed text's length: 25 for the prefix and 2 for the separator.
      Log.e("PhenotypeFlag",
            new StringBuilder(String.valueOf(flagName).length() + 27 + String.valueOf(text).length())
            .append("Invalid double value for ").append(flagName).append(": ").append(text).toString());
      return null;
   }

   @Override
   final Object castValue(Object rawValue) {
      return this.parse(rawValue);
   }
}
