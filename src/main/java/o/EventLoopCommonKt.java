/*
 * Holds two shared sentinel constants, each returned by its own getter, and converts a millisecond
 * delay to nanoseconds.
 */
package o;

public final class EventLoopCommonKt {
   private static final returnType REMOVED_TASK = new returnType("REMOVED_TASK");
   private static final returnType CLOSED_EMPTY = new returnType("CLOSED_EMPTY");

   public static final returnType getRemovedTask() {
      return REMOVED_TASK;
   }

   public static final returnType getClosedEmpty() {
      return CLOSED_EMPTY;
   }

   // milliseconds to nanoseconds, clamped to Long.MAX_VALUE
   public static final long delayToNanos(long delay) {
      // Non-positive delays give 0 and 5 gives 5000000; from 9223372036854 up the result is
      // Long.MAX_VALUE, since the product would overflow just above that threshold.
      return delay > 0L ? (delay >= 9223372036854L ? Long.MAX_VALUE : 1000000L * delay) : 0L;
   }
}
