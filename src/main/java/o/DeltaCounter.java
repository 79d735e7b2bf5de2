/*
 * Mutable int holder whose equality and hash follow the current count, so a counter changed by
 * setCount or add after it was stored in a hash set or as a map key no longer hashes to where it
 * was stored.
 */
package o;

public final class DeltaCounter {
   private int count;

   public DeltaCounter(int count) {
      this.count = count;
   }

   // Uses 0 as the count when bit 0 of the mask is set.
   public DeltaCounter(int count, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : count);
   }

   public final void setCount(int count) {
      this.count = count;
   }

   public final int getCount() {
      return this.count;
   }

   /**
    * Plain int addition wraps on overflow: a count of Integer.MAX_VALUE plus 1 becomes
    * Integer.MIN_VALUE.
    */
   public final void add(int delta) {
      this.count += delta;
   }

   @Override
   public String toString() {
      return "DeltaCounter(count=" + this.count + ")";
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter counter = (DeltaCounter) other;
         return this.count == counter.count;
      }
   }

   /**
    * Passes mask 1 so that the marker constructor starts the count at 0.
    */
   public DeltaCounter() {
      this(0, 1, (DefaultConstructorMarker) null);
   }
}
