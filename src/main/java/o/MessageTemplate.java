/*
 * Value object bundling a code, text, source and argument array, with equality and hashing built
 * from all four fields.
 */
package o;

import java.util.Arrays;

public final class MessageTemplate {

   private final String code;
   private final String text;
   private final MessageSource source;
   private final Object[] args;

   public MessageTemplate(String code, String text, MessageSource source, Object ... args) {
      this.code = code;
      this.text = text;
      this.source = source;
      this.args = args;
   }

   public String code() {
      return this.code;
   }

   public String text() {
      return this.text;
   }

   public MessageSource source() {
      return this.source;
   }

   Object[] args() {
      return this.args;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof MessageTemplate)) {
         return false;
      } else {
         MessageTemplate that = (MessageTemplate)o;
         // Fields are compared in the order code, text, source, args, stopping at the first
         // mismatch. A null code, text or source on this object throws NullPointerException, and
         // the args are compared element by element by Arrays.equals.
         return !this.code.equals(that.code)?false:(!this.text.equals(that.text)?false:(!this.source.equals(that.source)?false:Arrays.equals(this.args, that.args)));
      }
   }

   @Override
   public int hashCode() {
      // Each field hash is rotated by a different multiple of 8 bits before the XOR, so equal
      // values in two fields do not cancel. For example, code and text both "a" would XOR to 0
      // without rotation.
      return this.code.hashCode() ^ Integer.rotateLeft(this.text.hashCode(), 8) ^ Integer.rotateLeft(this.source.hashCode(), 16)
            ^ Integer.rotateLeft(Arrays.hashCode(this.args), 24);
   }

   @Override
   public String toString() {
      return this.code + " : " + this.text + " " + this.source + " " + Arrays.toString(this.args);
   }
}
