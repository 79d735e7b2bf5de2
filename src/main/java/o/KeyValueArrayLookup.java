/*
 * Looks up the value paired with a key in two parallel arrays and returns null when no key
 * matches.
 */
package o;

public final class KeyValueArrayLookup {
   public static String invoke(String key, String[] keys, String[] values) {
      getDistance.create(keys);
      getDistance.create(values);
      int keysLength = keys.length;
      int valuesLength = values.length;
      int index = 0;
      // Only positions present in both arrays are searched. For example, 3 keys and 2 values
      // search indices 0 and 1.
      int count = Math.min(keysLength, valuesLength);

      while(index < count) {
         // A reference match, including two nulls, is accepted before falling back to equals.
         if (key != keys[index]) {
            if (key == null || !key.equals(keys[index])) {
               ++index;
               continue;
            }
         }

         return values[index];
      }

      return null;
   }
}
