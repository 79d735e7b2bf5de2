/*
 * Computes and places an item for the entry in indices that is the last one not past a bound taken
 * from items, and returns that item. The index scan assumes indices is ascending. The items are
 * then searched for that entry and the one after it to read their current offsets. The offset
 * starts at the current entry's offset but never goes below -padding, and it is capped so the new
 * item ends before the next entry begins. The result replaces the matching item or is inserted at
 * the front, so items is changed.
 */
package o;

import java.util.List;

public final class LazyListHeadersKt {
   public static final setRootViewData valueOf(List<setRootViewData> items, WindowInsetsCompatImpl29 provider, List<Integer> indices, int padding, int width, int height) {
      KotlinIntrinsics.values(items, "");
      KotlinIntrinsics.values(provider, "");
      KotlinIntrinsics.values(indices, "");
      int boundIndex = setSmoothScrollbarEnabled.RemoteActionCompatParcelizer(items).values();
      int count = indices.size();
      int currentIndex = -1;
      int nextIndex = -1;
      int position = 0;

      // Find the last index not past the bound, and the one following it.
      while(position < count && ((Number)indices.get(position)).intValue() <= boundIndex) {
         currentIndex = ((Number)indices.get(position)).intValue();
         ++position;
         if (position >= 0 && position <= setSmoothScrollbarEnabled.values(indices)) {
            nextIndex = ((Number)indices.get(position)).intValue();
         } else {
            nextIndex = -1;
         }
      }

      int itemCount = items.size();
      // Integer.MIN_VALUE marks an offset for which no item was found.
      int currentOffset = Integer.MIN_VALUE;
      int nextOffset = Integer.MIN_VALUE;
      int foundPosition = -1;

      for(int itemPosition = 0; itemPosition < itemCount; ++itemPosition) {
         setRootViewData item = items.get(itemPosition);
         // Each item's values() is compared with both indices, and its create() supplies the
         // offset. The position of a current match is kept so that item can be replaced later.
         if (item.values() == currentIndex) {
            currentOffset = item.create();
            foundPosition = itemPosition;
         } else if (item.values() == nextIndex) {
            nextOffset = item.create();
         }
      }

      // No entry is at or below the bound, so there is nothing to place.
      if (currentIndex == -1) {
         return null;
      } else {
         WindowInsetsCompatImpl28 measured = provider.create(consumeDisplayCutout.valueOf(currentIndex));
         int offset;
         if (currentOffset != Integer.MIN_VALUE) {
            offset = Math.max(-padding, currentOffset);
         } else {
            offset = -padding;
         }

         // Example: padding 0, current offset -40, next offset 30 and measured invokeSuspend() 50.
         // max(0, -40) gives 0, then min(0, 30 - 50) gives -20.
         if (nextOffset != Integer.MIN_VALUE) {
            offset = Math.min(offset, nextOffset - measured.invokeSuspend());
         }

         setRootViewData result = measured.values(offset, width, height);
         if (foundPosition != -1) {
            items.set(foundPosition, result);
         } else {
            // Inserting at index 0 puts the placed item ahead of all the others.
            items.add(0, result);
         }

         return result;
      }
   }
}
