package app;

import o.requestUnbufferedDispatch;

public final class CommonUtils {

    /**
     * One shared, stateless comparer is used for every type parameter.
     */
    static final requestUnbufferedDispatch<Object, Object> EQUALITY = new ObjectEquality();

    /**
     * Returns its argument so the check can be used inline. The exception carries the caller's
     * message.
     */
    public static <T extends Object> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    public static boolean areEqual(Object o1, Object o2) {
        // Null-safe. Two nulls are equal; null against non-null is not equal.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static <T> requestUnbufferedDispatch<T, T> equality() {
        // The unchecked cast holds for any T, since ObjectEquality accepts any Object.
        return (requestUnbufferedDispatch<T, T>) EQUALITY;
    }

    public static int checkPositive(int number, String name) {
        // Zero is rejected as well as negatives. For example, checkPositive(0, "count") fails with
        // "count > 0 required but it was 0".
        if (number <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + number);
        }
        return number;
    }

    public static long checkPositive(long number, String name) {
        if (number <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + number);
        }
        return number;
    }

    /**
     * Compares two {@code int} values. The value returned is identical to
     * what would be returned by: <pre>
     *      Integer.valueOf(x).compareTo(Integer.valueOf(y))
     *      </pre>
     *
     * @param x the first {@code int} to compare
     * @param y the second {@code int} to compare
     * @return the value {@code 0} if {@code x == y}; a value less than
     * {@code 0} if {@code x < y}; and a value greater than {@code 0}
     * if {@code x > y}
     */
    public static int compare(int x, int y) {
        // Returns exactly -1, 0 or 1. It never subtracts, so values far apart cannot overflow.
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * Compares two {@code long} values. The value returned is identical to
     * what would be returned by:  <pre>
     *      Long.valueOf(x).compareTo(Long.valueOf(y))
     *      </pre>
     *
     * @param x the first {@code long} to compare
     * @param y the second {@code long} to compare
     * @return the value {@code 0} if {@code x == y}; a value less than
     * {@code 0} if {@code x < y}; and a value greater than {@code 0}
     * if {@code x > y}
     */
    public static int compare(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    static final class ObjectEquality implements requestUnbufferedDispatch<Object, Object> {
        @Override
        public boolean invoke(Object a, Object b) {
            return areEqual(a, b);
        }
    }
}
