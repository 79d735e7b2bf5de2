/*
 * Checks a requested buffer capacity and overflow policy, then returns the given flow rebuilt or
 * wrapped with them; the mask overload first supplies defaults for omitted arguments and hands off
 * to tan.values.
 */
package o;

final class BufferOps {
    // Fills in omitted arguments: BUFFERED capacity and SUSPEND overflow.
    public static cos values(cos flow, int capacity, longBitsToDouble bufferOverflow, int defaultsMask, Object unused) {
        // Bit 0 marks an omitted capacity and bit 1 an omitted policy; other mask bits and the
        // final argument are ignored.
        if ((defaultsMask & 1) != 0) {
            capacity = -2;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = longBitsToDouble.SUSPEND;
        }
        return tan.values(flow, capacity, bufferOverflow);
    }

    public static final <T> cos<T> valueOf(cos<? extends T> flow, int capacity, longBitsToDouble bufferOverflow) {
        longBitsToDouble effectiveOverflow;
        // -2 and -1 are the only negative values accepted, so -3 throws while 0 or 64 pass
        // through.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            throw new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString());
        }
        if (capacity == -1 && bufferOverflow != longBitsToDouble.SUSPEND) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        // -1 becomes capacity 0 with DROP_OLDEST, so neither branch below ever receives -1.
        if (capacity == -1) {
            effectiveOverflow = longBitsToDouble.DROP_OLDEST;
            capacity = 0;
        } else {
            effectiveOverflow = bufferOverflow;
        }
        return flow instanceof appendCodePoint ? appendCodePoint.invoke.create((appendCodePoint) flow, null, capacity, effectiveOverflow, 1, null) : (cos) new formatted<>(flow, null, capacity, effectiveOverflow, 2, null);
    }
}
