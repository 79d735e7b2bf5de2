/*
 * A singleton comparator that orders Comparable values in reverse. compare casts both arguments
 * and swaps them. reversed() returns a separate shared comparator instead of wrapping this one.
 */
package o;

import java.util.Comparator;

final class ReverseOrderComparator implements Comparator {
   public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

   private ReverseOrderComparator() {
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareReversed((Comparable) first, (Comparable) second);
   }

   // Orders values in reverse of their natural order.
   public int compareReversed(Comparable<Object> first, Comparable<Object> second) {
      KotlinIntrinsics.values(first, "");
      KotlinIntrinsics.values(second, "");
      // Swapping the operands reverses the order. Comparing 1 with 2 evaluates 2.compareTo(1),
      // which is positive, so 2 sorts first.
      return second.compareTo(first);
   }

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator) setOnChronometerTickListener.create;
   }
}
