/*
 * A value passes only when the base check holds and the value has at most maxLength characters, so
 * one exactly maxLength long is valid.
 */
package o;

public class MaxLengthValidator extends BaseValidator {
   private int maxLength;

   public MaxLengthValidator(int maxLength) {
      this.maxLength = maxLength;
   }

   @Override
   public boolean isValid() {
      boolean valid;
      if(super.isValid() && this.getValue().length() <= this.maxLength) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
