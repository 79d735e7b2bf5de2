/*
 * Formats and checks a payment card number as it is typed. filter() runs before an edit: it
 * rejects edits that would exceed the card type's length, inserts group spaces and records a
 * backspace over a separator. afterTextChanged() then stores the digits-only number, removes the
 * digit before a deleted separator and re-spaces the whole text. isComplete() and isValid() judge
 * only the stored digits, so they reflect the last afterTextChanged() or the constructor value.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

public class CardNumberField implements Validatable {
   /**
    * These are indexes in the formatted text where a space belongs: 4-6-5 grouping for 15-digit
    * numbers and 4-4-4-4 for the others.
    */
   static final int[] SPACE_POSITIONS_AMEX = new int[]{4, 11};
   static final int[] SPACE_POSITIONS_OTHER = new int[]{4, 9, 14};
   /**
    * Set in filter() when a separator space is deleted; afterTextChanged() consumes it and resets
    * it to 0.
    */
   private int pendingDeletePosition;
   private String cardNumber;

   public CardNumberField() {
   }

   public CardNumberField(String cardNumber) {
      this.cardNumber = cardNumber;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      CardType type = CardType.fromCardNumber(this.cardNumber = CardNumberUtils.stripNonDigits(editable.toString()));
      int pending = this.pendingDeletePosition;
      // A backspace over a space also removes the digit before it. E.g. "1234 5" with the space
      // deleted becomes "12345", pending is 4, index 3 is deleted, and the result is "1235".
      if(pending > 1) {
         int start = pending - 1;
         this.pendingDeletePosition = 0;
         if(pending > start) {
            editable.delete(start, pending);
         }
      }

      for(int i = 0; i < editable.length(); ++i) {
         char c = editable.charAt(i);
         // Spaces go at the group positions for 15-, 16- and 14-digit types and are removed
         // everywhere else. After a removal, i steps back so the shifted character is checked too.
         if(type.numberLength() == 15 && (i == 4 || i == 11) || (type.numberLength() == 16 || type.numberLength() == 14) && (i == 4 || i == 9 || i == 14)) {
            if(c != ' ') {
               editable.insert(i, " ");
            }
         } else if(c == ' ') {
            editable.delete(i, i + 1);
            --i;
         }
      }

   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public boolean isComplete() {
      if(TextUtils.isEmpty(this.cardNumber)) {
         return false;
      } else {
         CardType type = CardType.fromCardNumber(this.cardNumber);
         boolean complete;
         // The number is complete only when the digit count equals the type's expected length,
         // e.g. 16 digits for a 16-digit type.
         if(this.cardNumber.length() == type.numberLength()) {
            complete = true;
         } else {
            complete = false;
         }

         return complete;
      }
   }

   @Override
   public boolean isValid() {
      // A number is valid only if it is complete and also passes the Luhn checksum.
      return !this.isComplete()?false:(!LuhnChecker.luhnCheck(this.cardNumber)?false:true);
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public String getValue() {
      return this.cardNumber;
   }

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // This builds the whole text as it would be after the edit, so the length check counts every
      // digit, not just the inserted ones.
      String digits = CardNumberUtils.stripNonDigits(new SpannableStringBuilder(dest).replace(dstart, dend, source, start, end).toString());
      int numberLength = CardType.fromCardNumber(digits).numberLength();
      // Returning an empty string drops the entire edit.
      if(digits.length() > numberLength) {
         return "";
      } else {
         SpannableStringBuilder builder = new SpannableStringBuilder(source);
         int[] spacePositions;
         if(numberLength == 15) {
            spacePositions = SPACE_POSITIONS_AMEX;
         } else {
            spacePositions = SPACE_POSITIONS_OTHER;
         }

         int replaced = dend - dstart;

         for(int i = 0; i < spacePositions.length; ++i) {
            // An empty source replacing exactly a separator space means a backspace over it.
            if(source.length() == 0 && dstart == spacePositions[i] && dest.charAt(dstart) == ' ') {
               this.pendingDeletePosition = spacePositions[i];
            }

            int position = spacePositions[i];
            // Adds a space wherever a group position falls in the typed range, and each insertion
            // bumps end. E.g. dest "1234", dstart 4, source "5": offset 0 gets a space, so the
            // text becomes "1234 5".
            if(dstart - replaced <= position && dstart + end - replaced >= position) {
               int offset = position - dstart;
               if(offset == end || offset >= 0 && offset < end && builder.charAt(offset) != ' ') {
                  builder.insert(offset, " ");
                  ++end;
               }
            }
         }

         return builder;
      }
   }
}
