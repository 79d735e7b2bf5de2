/*
 * Holds shared empty arrays and a binary search over the first size elements of a sorted int
 * array; a miss returns ~insertion point, so searching 3 in [2, 4] gives ~1 = -2.
 */
package app;

public final class ArrayHelpers {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearch(int[] array, int size, int value) {
        Checks.notNullArgument(array, "");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // not found: the complement of the insertion point
        return ~low;
    }
}
