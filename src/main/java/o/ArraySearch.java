/*
 * Binary-searches entries kept in ascending key order for the slot whose key is at or just below a
 * value, with the public method passing the raw array to the generic search.
 */
package o;

public final class ArraySearch {
    public static final int binarySearch(IndexedArray indexedArray, int value) {
        return search(indexedArray, value);
    }

    // Returns the index of the entry whose key is the greatest one not above value.
    private static final <T> int search(IndexedArray<KeyedEntries.Keyed<T>> indexedArray, int value) {
        int high = indexedArray.size() - 1;
        int low = 0;
        while (low < high) {
            int mid = (((high - low) / 2) + low) | 0;
            int key = indexedArray.array()[mid].key();
            if (key == value) {
                return mid;
            }
            int next = mid + 1;
            if (key < value) {
                if (value < indexedArray.array()[next].key()) {
                    return mid;
                }
                low = next;
            } else {
                high = mid - 1;
            }
        }
        // The range has narrowed to one slot; keys [10,20,30] with value 5 end here at 0, and an
        // empty array also yields 0.
        return low;
    }
}
