/*
 * Helpers for joining and slicing byte arrays and for converting between byte and bit counts, with
 * one conversion checked for overflow.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteArrays {
    public static byte[] concat(byte[]... arrays) {
        // Null entries are skipped, so concat(a, null, b) equals concat(a, b), and no arguments
        // gives an empty result; the IOException declared by write is rethrown unchecked.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            for (byte[] array : arrays) {
                if (array != null) {
                    bos.write(array);
                }
            }
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static byte[] copyRange(byte[] src, int offset, int length) {
        byte[] dst = new byte[length];
        System.arraycopy(src, offset, dst, 0, length);
        return dst;
    }

    public static int checkedBitLength(int byteLength)
            throws LengthOverflowException {
        // Multiplying in long cannot overflow: 268435456 bytes gives 2147483648, which does not
        // survive the cast to int and so throws.
        long result = 8L * (long) byteLength;
        int intResult = (int) result;
        if ((long) intResult != result) {
            throw new LengthOverflowException();
        }
        return intResult;
    }

    public static int bitLength(byte[] x) {
        return (x == null)
                ? 0
                : toBitLength(x.length);
    }

    public static int checkedBitLength(byte[] x)
            throws LengthOverflowException {
        return (x == null)
                ? 0
                : checkedBitLength(x.length);
    }

    public static int toByteLength(int bitLength) {
        // Truncates, so 12 bits gives 1 byte.
        return bitLength / 8;
    }

    public static int toBitLength(int byteLength) {
        return 8 * byteLength;
    }
}
