/*
 * Formats a money amount given in a currency's minor units as a default-locale currency string
 * that uses the currency's symbol for the default locale. format returns the caller's zeroText for
 * a zero amount and otherwise delegates to formatAmount on the shared INSTANCE, which scales the
 * amount to major units before formatting.
 */
package o;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class CurrencyAmountFormatter {
   public static final CurrencyAmountFormatter INSTANCE = new CurrencyAmountFormatter();

   private CurrencyAmountFormatter() {
   }

   public static final String format(long amount, Currency currency, String zeroText) {
      KotlinIntrinsics.values(currency, "");
      KotlinIntrinsics.values(zeroText, "");
      // Only an exact zero takes the zeroText path; negative amounts go on to be formatted.
      if (amount == 0L) {
         return zeroText;
      } else {
         NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
         KotlinIntrinsics.invoke(numberFormat, "");
         DecimalFormat decimalFormat = (DecimalFormat)numberFormat;
         DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
         symbols.setCurrencySymbol(currency.getSymbol(Locale.getDefault()));
         decimalFormat.setDecimalFormatSymbols(symbols);
         return INSTANCE.formatAmount((double)amount, currency);
      }
   }

   // The amount is given in the currency's minor units.
   public final String formatAmount(double amount, Currency currency) {
      KotlinIntrinsics.values(currency, "");
      NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
      // With two default fraction digits, 1999 becomes 19.99; with zero digits the amount is
      // unchanged.
      amount /= Math.pow(10.0D, (double)currency.getDefaultFractionDigits());

      String formatted;
      try {
         KotlinIntrinsics.invoke(numberFormat, "");
         DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
         symbols.setCurrencySymbol(currency.getSymbol(Locale.getDefault()));
         ((DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
         formatted = numberFormat.format(amount);
         KotlinIntrinsics.create(formatted, "");
      } catch (ClassCastException e) {
         // Reached when the default locale's currency format is not a DecimalFormat, so the amount
         // keeps that format's own currency symbol.
         formatted = numberFormat.format(amount);
         KotlinIntrinsics.create(formatted, "");
      }

      return formatted;
   }
}
