/*
 * Configures and validates an email field. valueOf strips spaces from typed text, invokeSuspend
 * maps text to a validation state, and values and invoke return input unchanged. The Companion
 * wraps a fresh instance in an after with a default value.
 */
package o;

import java.util.regex.Pattern;

public final class EmailConfig implements prepareGetActual {
   public static final EmailConfig.Companion Companion = new EmailConfig.Companion(null);
   public static final int SIZE = 8;
   private static final Pattern EMAIL_PATTERN;
   private final int kind;
   private final String type;
   private final int labelRes;
   private final int size;
   private FieldHolder fieldHolder;
   private final cosh<roll> lazyRoll;
   private final getBytes<Boolean> lazyBoolean;

   public EmailConfig() {
      this.kind = KindSource.create.invoke();
      this.type = "email";
      this.labelRes = setDecimalSeparatorString.invoke.addOnContextAvailableListener;
      this.size = SizeSource.create.create();
      this.lazyRoll = compareToIgnoreCase.invoke(null);
      this.lazyBoolean = (getBytes)compareToIgnoreCase.invoke(false);
   }

   @Override
   public FieldHolder read() {
      return this.fieldHolder;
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
   public String MediaBrowserCompatCustomActionResultReceiver() {
      return prepareGetActual.invoke.invoke(this);
   }

   @Override
   public int valueOf() {
      return this.size;
   }

   @Override
   public getBytes IconCompatParcelizer() {
      // Returns the same object as lazyRoll(), cast to getBytes.
      return (getBytes)this.lazyRoll();
   }

   public cosh<roll> lazyRoll() {
      return this.lazyRoll;
   }

   @Override
   public getBytes<Boolean> create() {
      return this.lazyBoolean;
   }

   @Override
   public pinField invokeSuspend(String input) {
      KotlinIntrinsics.values(input, "");
      return ((CharSequence)input).length() == 0 ? (pinField)getDateTimeFormat.values.valueOf.invokeSuspend : (EMAIL_PATTERN.matcher((CharSequence)input).matches() ? (pinField)getDateTimeFormat.create.create_2.invokeSuspend : (!this.hasAtAndDot(input) && !this.hasMultipleAt(input) ? (pinField)(new getDateTimeFormat.values.invoke(setDecimalSeparatorString.invoke.addContentView)) : (pinField)(new getDateTimeFormat.values.values_2(setDecimalSeparatorString.invoke.addContentView, null, 2, null))));
   }

   private final boolean hasAtAndDot(String input) {
      // The pattern needs an '@', later a '.', and at least one character after that dot, so
      // "a@b." fails it.
      return renameTo.invokeSuspend((CharSequence)input, (CharSequence)"@", false, 2, null) && (new isFile(".*@.*\\..+")).matches((CharSequence)input);
   }

   private final boolean hasMultipleAt(String input) {
      int count = 0;
      int i = 0;

      for(int length = ((CharSequence)input).length(); i < length; ++i) {
         if (((CharSequence)input).charAt(i) == '@') {
            ++count;
         }
      }

      return count > 1;
   }

   @Override
   public String valueOf(String input) {
      KotlinIntrinsics.values(input, "");
      // Only the ASCII space is removed; tabs and other whitespace stay.
      Appendable stripped = (Appendable)(new StringBuilder());
      int i = 0;

      for(int length = ((CharSequence)input).length(); i < length; ++i) {
         char c = ((CharSequence)input).charAt(i);
         if (c != ' ') {
            ((StringBuilder)stripped).append(c);
         }
      }

      String result = ((StringBuilder)stripped).toString();
      KotlinIntrinsics.create(result, "");
      return result;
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

   static {
      // The local part is 1 to 256 letters, digits or + . _ % -. After the '@' comes a domain
      // label starting with a letter or digit plus up to 64 letters, digits or hyphens, then one
      // or more dot-led labels of 1 to 26 characters.
      Pattern pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
      KotlinIntrinsics.create(pattern, "");
      EMAIL_PATTERN = pattern;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(setProgressTintList marker) {
         this();
      }

      public final after valueOf(String defaultValue) {
         prepareGetActual validator = (prepareGetActual)(new EmailConfig());
         // Each call builds a new EmailConfig, so wrappers never share one.
         return new after(validator, false, defaultValue, 2, null);
      }
   }
}
