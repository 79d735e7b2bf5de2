/*
 * Renders an integer amount in the currency's smallest unit as a decimal string by building a
 * DecimalFormat pattern from the amount's digit count and the currency's default fraction digits.
 * Locale.ROOT symbols keep the decimal separator '.' whatever the device locale.
 */
package o;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

public final class CurrencyFormatter {
   public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

   private CurrencyFormatter() {
   }

   // Formats an amount given in the currency's smallest unit, without grouping separators.
   public static final String format(int amount, Currency currency) {
      Checks.checkNotNull(currency, "");
      int fractionDigits = currency.getDefaultFractionDigits();
      int digits = String.valueOf(amount).length();
      StringBuilder pattern = new StringBuilder();
      String result;
      if (fractionDigits == 0) {
         for(int i = 0; i < digits; ++i) {
            pattern.append('#');
         }

         DecimalFormat formatter = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.ROOT));
         formatter.setCurrency(currency);
         formatter.setGroupingUsed(false);
         result = formatter.format(Integer.valueOf(amount));
         Checks.checkReturnNotNull(result, "");
         return result;
      } else {
         for(int i = 0; i < digits - fractionDigits; ++i) {
            pattern.append('#');
         }

         // When the amount has no more digits than the fraction part, the loop above adds no '#',
         // so a '0' keeps a leading zero: amount 5 with two fraction digits gives pattern "0.00"
         // and output "0.05".
         if (digits <= fractionDigits) {
            pattern.append('0');
         }

         pattern.append('.');

         for(int i = 0; i < fractionDigits; ++i) {
            pattern.append('0');
         }

         // Scales the smallest units down: 1234 with two fraction digits gives pattern "##.00",
         // value 12.34 and output "12.34".
         double num = amount / Math.pow(10.0, fractionDigits);
         DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
         DecimalFormat formatter = new DecimalFormat(pattern.toString(), symbols);
         formatter.setCurrency(currency);
         formatter.setGroupingUsed(false);
         result = formatter.format(num);
         Checks.checkReturnNotNull(result, "");
         return result;
      }
   }
}
