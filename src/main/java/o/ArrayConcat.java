/*
 * Joins arrays in order into one new array: it sums all the lengths, copies the first array into
 * an array of that size, then copies each further array after it.
 */
package o;

import java.util.Arrays;

public class ArrayConcat {

    public static <T> T[] concat(T[] op1, T[]... op2) {
        int size = op1.length;
        for (T[] arr : op2) {
            size += arr.length;
        }
        // Arrays.copyOf keeps the runtime array type of op1, so the cast below returns a String[]
        // for String inputs. For example, [a,b] with [c] gives [a,b,c].
        Object[] output = Arrays.copyOf(op1, size);
        int start = op1.length;
        for (T[] arr : op2) {
            System.arraycopy(arr, 0, output, start, arr.length);
            start += arr.length;
        }
        return (T[]) output;
    }
}
