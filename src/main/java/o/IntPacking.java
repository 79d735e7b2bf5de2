package o;

public final class IntPacking {
    // Stores the value in the upper 32 bits
    public static final long pack(int i) {
        // The lower 32 bits are always zero.
        return PackedLong.of((((long) i) << 32) | (0 & 4294967295L));
    }

    public static final int unpack(long j) {
        // The arithmetic shift keeps the sign, so a negative int comes back negative.
        return (int) (j >> 32);
    }
}
