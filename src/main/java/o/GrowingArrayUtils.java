/*
 * Appends to arrays that may need to grow, returning either the same array or a larger copy.
 */
package o;

import java.lang.reflect.Array;

final class GrowingArrayUtils {

    /**
     * Callers must keep the returned array; growth happens once currentSize reaches the length,
     * and only the first currentSize elements are copied.
     */
    public static int[] appendInt(int[] array, int currentSize, int element) {
        if (currentSize + 1 > array.length) {
            final int[] newArray = new int[newCapacity(currentSize)];
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    public static <T> T[] append(T[] array, int currentSize, T element) {
        if (currentSize + 1 > array.length) {
            // Creates the new array with the runtime component type, so a String[] grows into a
            // String[].
            @SuppressWarnings("unchecked") final T[] newArray =
                    (T[]) Array.newInstance(array.getClass().getComponentType(), newCapacity(currentSize));
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    /**
     * Small arrays jump to 8 and larger ones double: currentSize 3 gives 8 and 10 gives 20.
     */
    public static int newCapacity(int currentSize) {
        return (currentSize <= 4) ? 8 : currentSize * 2;
    }
}
