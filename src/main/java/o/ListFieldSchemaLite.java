/*
 * Reads, finalizes and merges list fields of objects addressed by target and offset, using
 * isIsFullService to fetch and store each list. values returns the stored list directly when its
 * valueOf() check passes; otherwise it stores and returns a larger copy. valueOf merges a source
 * object's list into the target's.
 */
package o;

import java.util.List;

final class ListFieldSchemaLite extends setStac {
   private static <E> getTerminalSupport<E> create(Object target, long offset) {
      return (getTerminalSupport)isIsFullService.IconCompatParcelizer(target, offset);
   }

   final <L> List<L> values(Object target, long offset) {
      getTerminalSupport list = create(target, offset);
      int size = list.size();
      if (list.valueOf()) {
         return list;
      } else {
         // Replace the stored list with a mutable copy that has room to grow.
         if (size == 0) {
            // An empty list gets capacity 10; otherwise the capacity doubles, for example from 4
            // to 8.
            size = 10;
         } else {
            size <<= 1;
         }

         list = list.valueOf(size);
         isIsFullService.invokeSuspend(target, offset, list);
         return list;
      }
   }

   final void invoke(Object target, long offset) {
      create(target, offset).invoke();
   }

   final <E> void valueOf(Object target, Object source, long offset) {
      getTerminalSupport targetList = create(target, offset);
      getTerminalSupport sourceList = create(source, offset);
      int targetSize = targetList.size();
      int sourceSize = sourceList.size();
      if (targetSize > 0 && sourceSize > 0) {
         if (!targetList.valueOf()) {
            // The copy is sized for both lists, for example 3 plus 5 gives 8.
            targetList = targetList.valueOf(sourceSize + targetSize);
         }

         targetList.addAll(sourceList);
      }

      // When either list is empty, no copy is made. With an empty target, the source's own list
      // object is stored, so both objects then hold the same list.
      isIsFullService.invokeSuspend(target, offset, targetSize > 0 ? targetList : sourceList);
   }
}
