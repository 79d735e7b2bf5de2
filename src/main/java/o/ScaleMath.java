package o;

/**
 * Stateless helpers for scaling packed float pairs and for rounding to tenths.
 */
public final class ScaleMath {
    // Rounds half up to one decimal place.
    private static final float roundTenths(float f) {
        // Example: 1.26f becomes 12.6, truncates to 12, and the 0.6 remainder rounds it up to 13,
        // giving 1.3.
        float f2 = f * 10.0f;
        int i = (int) f2;
        return (f2 - ((float) i) >= 0.5f ? i + 1 : i) / 10.0f;
    }

    public static final long times(long j, long j2) {
        return FloatPairs.of(ScalePair.firstScale(j) * FloatPair.first(j2), ScalePair.secondScale(j) * FloatPair.second(j2));
    }

    // The first value goes into the high 32 bits, the second into the low 32 bits.
    public static final long pack(float f, float f2) {
        // The mask stops sign extension of the second value's bits from overwriting the high half.
        return FloatPair.fromBits((((long) Float.floatToIntBits(f)) << 32) | (((long) Float.floatToIntBits(f2)) & 4294967295L));
    }

    public static final float roundToTenths(float f) {
        return roundTenths(f);
    }
}
