/*
 * Strips the extra leading sign byte that BigInteger.toByteArray adds when the bit length is a
 * multiple of eight.
 */
package o;

import java.math.BigInteger;

public class BigIntegers
{
    public static byte[] toFixedLengthBytes(BigInteger bigInteger)
    {
        int bytesArrayLength = ((bigInteger.bitLength() + 7) >> 3) << 3;
        byte[] bytes = bigInteger.toByteArray();


        final int checkBit = bigInteger.bitLength()%8;
        int offset = 0;
        if (checkBit != 0 && bigInteger.bitLength() / 8 + 1 == bytesArrayLength / 8)
            return bytes;

        // actual bytes count in bytes
        int noOfBytes = bytes.length;

        // zero-prefixed BigInteger
        if (bigInteger.bitLength() % 8 == 0) {
            noOfBytes--;
            offset = 1;
        }

        byte[] res = new byte[bytesArrayLength / 8];
        System.arraycopy(bytes, offset, res, res.length - noOfBytes, noOfBytes);

        return res;
    }
}
