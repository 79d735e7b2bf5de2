/*
 * Copies a collection into an array by walking its iterator rather than trusting size(), so the
 * result holds exactly what the iterator yields. Both methods presize from size(), grow by about
 * half when more elements turn up and trim when fewer do. The second method reuses the caller's
 * array when it is large enough, and after the last element it writes null if there is room.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays {
   /**
    * Every empty input returns this one shared array.
    */
   private static final Object[] EMPTY = new Object[0];

   public static final Object[] toArray(Collection<?> collection) {
      Preconditions.checkNotNull(collection, "");
      int size = collection.size();
      if(size == 0) {
         return EMPTY;
      } else {
         Iterator<?> iterator = collection.iterator();
         // size() and the iterator can disagree, so emptiness is checked again here.
         if(!iterator.hasNext()) {
            return EMPTY;
         } else {
            Object[] array = new Object[size];
            int index = 0;

            while(true) {
               int next = index + 1;
               array[index] = iterator.next();
               // When the array is full, the loop stops if the iterator is done and grows the
               // array otherwise.
               if(next >= array.length) {
                  if(!iterator.hasNext()) {
                     return array;
                  }

                  // Grow by about half, capped just below Integer.MAX_VALUE.
                  int capacity = next * 3 + 1 >>> 1;
                  // When next * 3 + 1 wraps past 32 bits, the shifted value can fall to or below
                  // next. In that case capacity jumps to the cap, or the code throws once the cap
                  // is reached. E.g. next 10 gives 31 >>> 1 = 15.
                  if(capacity <= next) {
                     if(next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }

                     capacity = 2147483645;
                  }

                  array = Arrays.copyOf(array, capacity);
                  Preconditions.checkArray((Object)array, "");
               } else if(!iterator.hasNext()) {
                  Object[] trimmed = Arrays.copyOf(array, next);
                  Preconditions.checkArray((Object)trimmed, "");
                  return trimmed;
               }

               index = next;
            }
         }
      }
   }

   public static final Object[] toArray(Collection<?> collection, Object[] target) {
      Preconditions.checkNotNull(collection, "");
      int size = collection.size();
      // An empty collection returns target itself, with target[0] set to null when target has
      // room.
      if(size == 0) {
         if(target.length > 0) {
            target[0] = null;
         }

         return target;
      } else {
         Iterator<?> iterator = collection.iterator();
         if(!iterator.hasNext()) {
            if(target.length > 0) {
               target[0] = null;
            }

            return target;
         } else {
            Object[] array;
            // A target that is too small is replaced by a new array with the same component type
            // and size() slots.
            if(size > target.length) {
               Object created = Array.newInstance(target.getClass().getComponentType(), size);
               Preconditions.checkNotNullValue(created, "");
               array = (Object[])created;
            } else {
               array = target;
            }

            int index = 0;

            while(true) {
               int next = index + 1;
               array[index] = iterator.next();
               if(next >= array.length) {
                  if(!iterator.hasNext()) {
                     return array;
                  }

                  // Grow by about half, capped just below Integer.MAX_VALUE.
                  int capacity = next * 3 + 1 >>> 1;
                  if(capacity <= next) {
                     if(next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }

                     capacity = 2147483645;
                  }

                  array = Arrays.copyOf(array, capacity);
                  Preconditions.checkArray(array, "");
               } else if(!iterator.hasNext()) {
                  // With room left in the caller's array, null marks the end. E.g. 3 elements in a
                  // length-5 target leave target[3] null.
                  if(array == target) {
                     target[next] = null;
                     return target;
                  } else {
                     Object[] trimmed = Arrays.copyOf(array, next);
                     Preconditions.checkArray(trimmed, "");
                     return trimmed;
                  }
               }

               index = next;
            }
         }
      }
   }
}
