/*
 * Static bit helpers: big-endian reads from byte arrays and a top-bit marker for longs.
 */
package o;

import java.util.UUID;

public class UuidUtils {

    private static final UUID NIL = new UUID(0, 0);

    private static final UUID MAX = new UUID(0xffffffffffffffffl, 0xffffffffffffffffl);

    // Reads eight bytes as a big-endian long.
    protected static final long readLong(final byte[] data, final int index) {
        // The low half is shifted left and then unsigned right by 32 to clear the sign bits that
        // widening from int to long copied into its upper 32 bits.
        return (((long) readInt(data, index)) << 32) | (((long) readInt(data, index + 4) << 32) >>> 32);
    }

    private static final int readInt(final byte[] data, final int index) {
        // Only the last three bytes are masked; the shift by 24 pushes out the sign extension of
        // the first byte.
        return ((data[index]) << 24 |
                (data[index + 1] & 0xff) << 16 |
                (data[index + 2] & 0xff) << 8 |
                (data[index + 3] & 0xff));
    }


    public static long withHighBitSet(final long value) {
        // Clears the top two bits, then sets the highest one: a value of -1 gives
        // 0xBFFFFFFFFFFFFFFF.
        return (0x8000_0000_0000_0000L) | ((value << 2) >>> 2);
    }

}
