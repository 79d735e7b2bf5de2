/*
 * Maps a zero-based ordinal to the one-based value in the range 1 to 6 by matching candidate minus
 * 1 to the ordinal.
 */
package o;

final class setAccrued {
   static int find(int ordinal) {
      int[] candidates = new int[] {1, 2, 3, 4, 5, 6};

      for(int index = 0; index < 6; ++index) {
         int candidate = candidates[index];
         if (candidate == 0) {
            throw null;
         }

         int candidateOrdinal = candidate - 1;
         // For example, find(2) returns 3, and any ordinal outside 0 to 5 falls through to the
         // default of 1.
         if (candidateOrdinal == ordinal) {
            return candidate;
         }
      }

      return 1;
   }
}
