/*
 * Holds a copy of a getAccuracy list together with an int id and a flag. Equality and hashing use
 * only the list and the flag, so two rows that differ only in id are equal.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ExpandedRow {
   private final List<getAccuracy> accuracies;
   private final boolean flag;
   private final int id;

   ExpandedRow(List<getAccuracy> accuracies, int id, boolean flag) {
      // Copying the list means later changes to the caller's list do not affect this row.
      this.accuracies = new ArrayList(accuracies);
      this.id = id;
      this.flag = flag;
   }

   /**
    * Returns the internal list itself, so callers can change this row's contents through it.
    */
   List<getAccuracy> invokeSuspend() {
      return this.accuracies;
   }

   int create() {
      return this.id;
   }

   boolean valueOf(List<getAccuracy> other) {
      return this.accuracies.equals(other);
   }

   public String toString() {
      return "{ " + this.accuracies + " }";
   }

   public boolean equals(Object other) {
      boolean result;
      if (!(other instanceof ExpandedRow)) {
         result = false;
      } else {
         ExpandedRow speed = (ExpandedRow)other;
         if (this.accuracies.equals(speed.invokeSuspend()) && this.flag == speed.flag) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Combines the same two fields that equals compares, so rows equal apart from id share a hash.
    */
   public int hashCode() {
      return this.accuracies.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
   }
}
