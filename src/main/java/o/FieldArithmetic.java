/*
 * Each operation writes a raw five-word result, least significant word first, and corrects it once
 * if a carry leaves the top word or the value reaches PRIME; the cheap test z[4] == 0xFFFFFFFF
 * comes first because PRIME's top word is all ones. Products are formed in ten-word scratch arrays
 * and folded back by reduce.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

// Arithmetic modulo PRIME on values of five 32-bit words; wide values have ten words.
public class FieldArithmetic {

    static final int[] PRIME = new int[]{ 0xFFFFAC73, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };

    private static final int[] OFFSET = new int[] { 0x1B44BBA9, 0x0000A71A, 0x00000001, 0, 0, 0xFFFF58E6,
            0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };

    private static final int[] ALT = new int[] { 0xE4BB4457, 0xFFFF58E5, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0x0000A719, 0x00000002 };

    public static void addOne(int[] x, int[] z)
    {
        if (BigIntArrays.increment(5, x, 0, z) != 0 ||
                (z[4] == 0xFFFFFFFF && IntArrays.greaterOrEqual(z, PRIME)))
        {
            BigIntArrays.addWordTo(5, 21389, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if (IntArrays.subtract(x, y, z) != 0) {
            BigIntArrays.subtractWordFrom(5, 21389, z);
        }

    }

    /**
     * Squares y times in succession, so y = 3 yields x^8; a y of zero or less still performs one
     * squaring because the count is checked only after the first reduce.
     */
    public static void squareN(int[] x, int y, int[] z)
    {
        int[] tt = IntArrays.createWide();
        IntArrays.square(x, tt);
        while (true)
        {
            reduce(tt, z);
            if (--y <= 0)
            {
                return;
            }
            IntArrays.square(z, tt);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = IntArrays.createWide();
        IntArrays.square(x, tt);
        reduce(tt, z);
    }

    public static void reduceCarry(int x, int[] z)
    {
        if ((x != 0 && IntArrays.mulWordAdd(21389, x, z, 0) != 0) ||
                (z[4] == 0xFFFFFFFF && IntArrays.greaterOrEqual(z, PRIME)))
        {
            BigIntArrays.addWordTo(5, 21389, z);
        }
    }

    /**
     * Folds the ten-word x into five words: the upper half at offset 5 is scaled by 21389 and
     * combined with the lower half at offset 0, and the returned extra word is folded in again
     * before the final range check.
     */
    public static void reduce(int[] x, int[] z) {

        if (IntArrays.mulDoubleWordAdd(21389,
                IntArrays.mulAdd(21389, x, 5, x, 0, z, 0), z, 0) != 0 ||
                (z[4] == 0xFFFFFFFF && IntArrays.greaterOrEqual(z, PRIME)))
        {
            BigIntArrays.addWordTo(5, 21389, z);
        }

    }

    public static void randomNonZero(SecureRandom random, int[] z)
    {
        do
        {
            random(random, z);
        }
        while (isZero(z) != 0);
    }

    /**
     * Twenty bytes fill exactly five words; draws not below PRIME are thrown away and redrawn, so
     * results lie in [0, PRIME) without bias.
     */
    public static void random(SecureRandom random, int[] z)
    {
        byte[] bytes = new byte[20];
        do
        {
            random.nextBytes(bytes);
            ByteCopier.bytesToInts(bytes, 0, z, 0, 5);
        }
        while (BigIntArrays.lessThan(5, z, PRIME) == 0);
    }

    public static void negate(int[] x, int[] z) {
        // Zero is special-cased because PRIME - 0 would give PRIME itself rather than a reduced
        // value; PRIME - PRIME writes zero instead.
        if (isZero(x) != 0) {
            IntArrays.subtract(PRIME, PRIME, z);
        } else {
            IntArrays.subtract(PRIME, x, z);
        }
    }

    /**
     * Accumulates x·y into the ten-word z without reducing, so several products can share one
     * later reduce.
     */
    public static void multiplyAddToWide(int[] x, int[] y, int[] z) {
        if (IntArrays.multiplyAddTo(x, y, z) != 0 ||
                (z[9] == 0xFFFFFFFF && BigIntArrays.greaterOrEqual(10, z, OFFSET)))
        {
            int[] p = ALT;
            if (BigIntArrays.addTo(p.length, p, z) != 0) {
                BigIntArrays.incrementAt(10, z, p.length);
            }
        }
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = IntArrays.createWide();
        IntArrays.multiply(x, y, tt);
        reduce(tt, z);

    }

    // Returns -1 when all five words are zero, else 0.
    public static int isZero(int[] x) {

        int d = 0;
        for (int i = 0; i < 5; ++i)
        {
            d |= x[i];
        }
        // Folds bit 0 into a right-shifted d so the result is non-negative and zero only when d
        // was: 0 gives 0 - 1 = -1, whose sign shift is -1, while 0x80000000 gives 0x40000000, so d
        // - 1 stays non-negative and the shift gives 0.
        d = (d >>> 1) | (d & 1);
        return (d - 1) >> 31;

    }

    public static void invert(int[] x, int[] z) {
        FieldCopier.invert(PRIME, x, z);
    }


    public static int[] fromBigInteger(BigInteger x) {
        int[] ints = IntArrays.fromBigInteger(x);
        if (ints[4] == 0xFFFFFFFF && IntArrays.greaterOrEqual(ints, PRIME)) {
            IntArrays.subtractFrom(PRIME, ints);
        }
        return ints;
    }

    public static void twice(int[] x, int[] z)
    {
        if (BigIntArrays.shiftUpBit(5, x, z) != 0 || (z[4] == 0xFFFFFFFF && IntArrays.greaterOrEqual(z, PRIME)))
        {
            BigIntArrays.addWordTo(5, 21389, z);
        }

    }

    public static void add(int[] x, int[] y, int[] z)
    {
        if (IntArrays.add(x, y, z) != 0 ||
                (z[4] == 0xFFFFFFFF && IntArrays.greaterOrEqual(z, PRIME)))
        {
            BigIntArrays.addWordTo(5, 21389, z);
        }

    }

}
