/*
 * Configures and validates a card expiry date typed as digits. valueOf keeps only digits.
 * invokeSuspend rejects short or long digit strings and passes four digits, read as month and
 * year, to Companion.invoke together with the current month and year from Calendar.
 * Companion.invoke checks the two-digit year against the current one before checking the month.
 */
package o;

import java.util.Calendar;

public final class ExpiryDateConfig implements prepareGetActual {
   public static final ExpiryDateConfig.Companion Companion = new ExpiryDateConfig.Companion(null);
   public static final int SIZE = 8;
   private final int kind;
   private final String type;
   private final int labelRes;
   private final int size;
   /**
    * Returned by read() as the field's FieldHolder.
    */
   private final ExpiryDateVisualTransformation separator;
   private final getBytes<roll> lazyRoll;
   private final getBytes<Boolean> lazyBoolean;

   public ExpiryDateConfig() {
      this.kind = KindSource.create.invoke();
      this.type = "date";
      this.labelRes = setDecimalSeparatorString.invoke.initViewTreeOwners;
      this.size = SizeSource.create.valueOf();
      this.separator = new ExpiryDateVisualTransformation();
      this.lazyRoll = (getBytes)compareToIgnoreCase.invoke(null);
      this.lazyBoolean = (getBytes)compareToIgnoreCase.invoke(false);
   }

   @Override
   public String MediaBrowserCompatCustomActionResultReceiver() {
      return prepareGetActual.invoke.invoke(this);
   }

   @Override
   public FieldHolder read() {
      return (FieldHolder)this.separator();
   }

   @Override
   public int invoke() {
      return this.kind;
   }

   @Override
   public String invokeSuspend() {
      return this.type;
   }

   @Override
   public Integer values() {
      return this.labelRes;
   }

   @Override
   public int valueOf() {
      return this.size;
   }

   public ExpiryDateVisualTransformation separator() {
      return this.separator;
   }

   @Override
   public getBytes<roll> IconCompatParcelizer() {
      return this.lazyRoll;
   }

   @Override
   public getBytes<Boolean> create() {
      return this.lazyBoolean;
   }

   @Override
   public String valueOf(String input) {
      KotlinIntrinsics.values(input, "");
      Appendable digits = (Appendable)(new StringBuilder());

      for(int i = 0; i < ((CharSequence)input).length(); ++i) {
         char c = ((CharSequence)input).charAt(i);
         if (Character.isDigit(c)) {
            ((StringBuilder)digits).append(c);
         }
      }

      String result = ((StringBuilder)digits).toString();
      KotlinIntrinsics.create(result, "");
      return result;
   }

   @Override
   public pinField invokeSuspend(String input) {
      KotlinIntrinsics.values(input, "");
      // Input accepted by renameTo.valueOf returns the same state that EmailConfig gives empty
      // input.
      if (renameTo.valueOf((CharSequence)input)) {
         return (pinField)getDateTimeFormat.values.valueOf.invokeSuspend;
      } else {
         String digits = getMonetaryDecimalSeparatorString.valueOf(input);
         // Fewer than four digits gives the invoke state and more than four gives values_2, both
         // with the same argument.
         if (digits.length() < 4) {
            return (pinField)(new getDateTimeFormat.values.invoke(setDecimalSeparatorString.invoke.addOnMultiWindowModeChangedListener));
         } else if (digits.length() > 4) {
            return (pinField)(new getDateTimeFormat.values.values_2(setDecimalSeparatorString.invoke.addOnMultiWindowModeChangedListener, null, 2, null));
         } else {
            ExpiryDateConfig.Companion companion = Companion;
            // Four digits read as MMYY
            Integer month = renameTo.invokeSuspend(renameTo.invokeSuspend(digits, 2));
            // A null parse result throws IllegalArgumentException instead of producing a state.
            if (month == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            Integer year = renameTo.invokeSuspend(renameTo.read(digits, 2));
            if (year == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            // Calendar field 2 is MONTH, which is zero-based, hence the + 1; field 1 is YEAR.
            return companion.invoke(month, year, Calendar.getInstance().get(2) + 1, Calendar.getInstance().get(1));
         }
      }
   }

   @Override
   public String values(String input) {
      KotlinIntrinsics.values(input, "");
      return input;
   }

   @Override
   public String invoke(String input) {
      KotlinIntrinsics.values(input, "");
      return input;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(setProgressTintList marker) {
         this();
      }

      public final pinField invoke(int month, int year, int currentMonth, int currentYear) {
         // % binds tighter than -, so this is year minus the last two digits of currentYear: year
         // 27 with currentYear % 100 of 24 gives 3.
         int yearsAhead = year - currentYear % 100;
         // A negative gap or one above 50 both give values_2 with the same argument, so year 99
         // against 24 (gap 75) counts as out of range.
         if (yearsAhead < 0) {
            return (pinField)(new getDateTimeFormat.values.values_2(setDecimalSeparatorString.invoke.ensureViewModelStore, null, 2, null));
         } else if (yearsAhead > 50) {
            return (pinField)(new getDateTimeFormat.values.values_2(setDecimalSeparatorString.invoke.ensureViewModelStore, null, 2, null));
         } else if (yearsAhead == 0 && currentMonth > month) {
            return (pinField)(new getDateTimeFormat.values.values_2(setDecimalSeparatorString.invoke.addOnPictureInPictureModeChangedListener, null, 2, null));
         } else {
            // The month is checked only after the year checks pass: 1 to 12 gives
            // create.values.create, while 0 or 13 gives the invoke state.
            return 1 <= month && month < 13 ? (pinField)getDateTimeFormat.create.values.create : (pinField)(new getDateTimeFormat.values.invoke(setDecimalSeparatorString.invoke.addOnPictureInPictureModeChangedListener));
         }
      }
   }
}
