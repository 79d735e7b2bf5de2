/*
 * Wraps one long holding two floats, with static helpers that work on the raw long so callers need
 * no instance; equals, hashCode and toString delegate to those helpers.
 */
package o;

public final class MotionValue {

    private long packedValue;

    // The upper 32 bits hold the first float.
    public static final float xOf(long packed) {
        FloatType mode = FloatType.INSTANCE;
        // The arithmetic shift and int cast keep only the upper 32 bits; for 0x3F80000040000000L,
        // xOf gives 1.0f and yOf gives 2.0f.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // The lower 32 bits hold the second float.
    public static final float yOf(long packed) {
        FloatType mode = FloatType.INSTANCE;
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public final long getPackedValue() {
        return packedValue;
    }

    /**
     * Performs no packing; it returns its argument unchanged.
     */
    public static long pack(long value) {
        return value;
    }

    @Override 
    public String toString() {
        return describe(packedValue);
    }

    @Override 
    public int hashCode() {
        return hashOf(packedValue);
    }

    @Override 
    public boolean equals(Object other) {
        return equalsPacked(packedValue, other);
    }

    public static int hashOf(long packed) {
        return Long.hashCode(packed);
    }

    /**
     * Equality is by identical bits, so two values are equal only when their packed longs match
     * exactly.
     */
    public static boolean equalsPacked(long packed, Object other) {
        if (!(other instanceof MotionValue)) {
            return false;
        }
        long otherPacked = ((MotionValue) other).getPackedValue();
        return packed == otherPacked;
    }

    public static String describe(long packed) {
        return "Motion(packedValue=" + packed + ')';
    }

}
