/*
 * Supplier that always returns the one value it was built with, possibly null, and compares,
 * hashes and prints by that value.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ConstantSupplier<T> implements ValueSupplier<T>, Serializable {
   @NullableDecl
   private final T value;

   ConstantSupplier(@NullableDecl T value) {
      this.value = value;
   }

   @Override
   public final boolean equals(@NullableDecl Object other) {
      if (other instanceof ConstantSupplier) {
         ConstantSupplier supplier = (ConstantSupplier)other;
         Object own = this.value;
         other = supplier.value;
         // Equal when both values are the same reference or equal by equals, so two null values
         // are equal.
         return own != other && (own == null || !own.equals(other)) ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public final T get() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode of one element gives 31 plus the value's hash, or 31 for null.
      return Arrays.hashCode(new Object[]{this.value});
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.value);
      // 22 covers the 21 characters of the prefix plus the closing parenthesis.
      StringBuilder builder = new StringBuilder(text.length() + 22);
      builder.append("Suppliers.ofInstance(");
      builder.append(text);
      builder.append(")");
      return builder.toString();
   }
}
