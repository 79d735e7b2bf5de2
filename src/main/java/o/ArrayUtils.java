/*
 * Static helpers for arrays: making an empty list, joining object arrays end to end, and checking
 * whether an int or object array holds a value.
 */
package o;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtils {
    public static <T> ArrayList<T> newList() {
        return new ArrayList<>();
    }

    /**
     * With no arguments, the element type comes from the varargs array's class, so an empty
     * String[][] call yields an empty String[]. Otherwise the first array is copied into one sized
     * for all parts, and the others follow in order. For example, lengths 2 and 3 give 5, with the
     * second part starting at offset 2. A null part throws NullPointerException.
     */
    public static <T> T[] concat(T[]... ts) {
        if (ts.length == 0) {
            return (T[]) Array.newInstance(ts.getClass().getComponentType().getComponentType(), 0);
        }
        int totalLength = 0;
        for (int i = 0; i < ts.length; i++) {
            totalLength += ts[i].length;
        }
        T[] result = Arrays.copyOf(ts[0], totalLength);
        int offset = ts[0].length;
        for (int i2 = 1; i2 < ts.length; i2++) {
            T[] arr = ts[i2];
            int len = arr.length;
            System.arraycopy(arr, 0, result, offset, len);
            offset += len;
        }
        return result;
    }

    public static boolean contains(int[] array, int element) {
        if (array == null) {
            return false;
        }
        for (int e : array) {
            if (e == element) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array counts as empty and gives false. Elements are compared through
     * Equality.areEqual.
     */
    public static <T> boolean containsItem(T[] array, T obj) {
        int length = array != null ? array.length : 0;
        int index = 0;
        while (index < length) {
            if (!Equality.areEqual(array[index], obj)) {
                index++;
                continue;
            }
            if (index >= 0) {
                return true;
            }
            break;
        }
        return false;
    }
}
