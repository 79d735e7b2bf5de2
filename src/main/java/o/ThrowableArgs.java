/*
 * Helpers for argument arrays whose last element may be a throwable: findThrowable returns that
 * last element or null, and stripThrowable copies every element except the last.
 */
package o;

public class ThrowableArgs {
    public static Throwable findThrowable(Object[] objArray) {
        if (objArray == null || objArray.length == 0) {
            return null;
        }

        Object lastEntry = objArray[objArray.length - 1];
        if (lastEntry instanceof Throwable) {
            return (Throwable) lastEntry;
        }

        return null;
    }

    /**
     * The last element is dropped whether or not it is a Throwable: [a, b, ex] gives [a, b], and a
     * one-element array gives an empty array.
     */
    public static Object[] stripThrowable(Object[] objArray) {
        if (objArray == null || objArray.length == 0) {
            throw new IllegalStateException("non-sensical empty or null argument array");
        }

        final int strippedLen = objArray.length - 1;
        Object[] strippedArray = new Object[strippedLen];
        if (strippedLen > 0) {
            System.arraycopy(objArray, 0, strippedArray, 0, strippedArray.length);
        }

        return strippedArray;
    }
}
