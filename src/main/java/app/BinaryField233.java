/*
 * Arithmetic on polynomials over GF(2) reduced to 233 bits. Addition is word-wise xor. Multiply
 * and square build an unreduced eight-word result, by Karatsuba over 59-bit limbs in multiplyFull
 * or by bit expansion in expand, and reduce folds it back to four words. invert, halfPower and
 * squareTimes are chains of these steps, using scratch arrays from LongArrayFactory.
 */
package app;

import java.math.BigInteger;

/**
 * Arithmetic on 233-bit binary field elements held in four 64-bit words;
 * double-length products use eight words.
 */
public class BinaryField233
{
    public static int lowBit(long[] x)
    {
        return (int)(x[0] ^ (x[2] >>> 31)) & 1;
    }

    /**
     * The loop checks n only after reducing, so n of zero or less still squares once; n = 3 runs
     * reduce, expand, reduce, expand, reduce.
     */
    public static void squareTimes(long[] x, int n, long[] z)
    {
        long[] tt = LongArrayFactory.newWideArray();
        expand(x, tt);
        for (;;)
        {
            reduce(tt, z);
            if (--n <= 0)
            {
                break;
            }
            expand(z, tt);
        }
    }

    /**
     * Xors the unreduced expansion of x into y, so y must be an eight-word wide array.
     */
    public static void multiplyBySquare(long[] x, long[] y)
    {
        long[] tt = LongArrayFactory.newWideArray();
        expand(x, tt);
        add(y, tt, y);
    }

    public static void square(long[] x, long[] z)
    {
        long[] tt = LongArrayFactory.newWideArray();
        expand(x, tt);
        reduce(tt, z);
    }


    /**
     * Uses only tt[0..3]. Each unshuffled word splits in two. Its low 32 bits are added into z
     * last, because reduce overwrites z. Its high 32 bits are gathered into u0 and u1 and spread
     * into w0..w2.
     */
    public static void reduceFrom(long[] tt, long[] z) {
        long t0 = BitInterleaver.unshuffle(tt[0]);
        long t1 = BitInterleaver.unshuffle(tt[1]);
        long u0 = (t0 >>> 32) | (t1 & 0xFFFFFFFF00000000L);

        long t2 = BitInterleaver.unshuffle(tt[2]);
        long t3 = BitInterleaver.unshuffle(tt[3]);
        long u1 = (t2 >>> 32) | (t3 & 0xFFFFFFFF00000000L);

        long w0 = (u1 >>> 27);
        long w1 = u1 ^ ((u0 >>> 27) | (u1 << 37));
        long w2 = u0 ^ (u0 << 37);

        long[] t = LongArrayFactory.newWideArray();
        int[] shifts = {32, 117, 191};

        // Shift 117 targets word 1 bit 53 and shift 191 targets word 2 bit 63, so at most word 5
        // is touched. No shift may be a multiple of 64, since >>> -bitOffset equals >>> (64 -
        // bitOffset) only for a nonzero bitOffset.
        for (int shift : shifts) {
            int wordOffset = shift >>> 6;
            int bitOffset = shift & 63;

            t[wordOffset] ^= (w2 << bitOffset);
            t[wordOffset + 1] ^= (w1 << bitOffset) | (w2 >>> -bitOffset);
            t[wordOffset + 2] ^= (w0 << bitOffset) | (w1 >>> -bitOffset);
            t[wordOffset + 3] ^= (w0 >>> -bitOffset);
        }

        reduce(t, z);

        z[0] ^= (t0 & 0xFFFFFFFFL) | (t1 << 32);
        z[1] ^= (t2 & 0xFFFFFFFFL) | (t3 << 32);
    }


    // Folds an eight-word product back into four words.
    public static void reduce(long[] x, long[] z) {
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3];
        long x4 = x[4], x5 = x[5], x6 = x[6], x7 = x[7];

        // Each bit at position p of 233 or more is replaced by bits p - 233 and p - 159, that is
        // x^233 = x^74 + 1. Bit 256 (x[4] bit 0) lands at z[0] bit 23 and z[1] bit 33, positions
        // 23 and 97. u carries bits 233 to 255 of word 3 to positions 0 and 74 the same way.
        long a5 = x5 ^ (x7 >>> 31);
        long a4 = x4 ^ (x7 >>> 41) ^ (x7 << 33) ^ (x6 >>> 31);
        long a3 = x3 ^ (x7 << 23) ^ (x6 >>> 41) ^ (x6 << 33) ^ (a5 >>> 31);

        long u = (a3 >>> 41);
        z[0] = x0 ^ (a4 << 23) ^ u;
        z[1] = x1 ^ (a5 << 23) ^ (a4 >>> 41) ^ (a4 << 33) ^ (u << 10);
        z[2] = x2 ^ (x6 << 23) ^ (a5 >>> 41) ^ (a5 << 33) ^ (a4 >>> 31);
        z[3] = a3 & 0x1FFFFFFFFFFL;
    }


    public static void multiplyAdd(long[] x, long[] y, long[] zz) {
        long[] tt = LongArrayFactory.newWideArray();
        multiplyFull(x, y, tt);
        add(zz, tt, zz);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = LongArrayFactory.newWideArray();
        multiplyFull(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Computes x^(2^233 - 2), the inverse of a nonzero x; zero throws. The chain holds x^(2^k - 1)
     * for k = 2, 3, 6, 7, 14, 28, 29, 58, 116, 232. Squaring k times and then multiplying doubles
     * k, and squaring then multiplying by x adds one. The final square gives the exponent.
     */
    public static void invert(long[] x, long[] z) {
        if (LongArrayFactory.isZero(x)) {
            throw new IllegalStateException();
        }

        long[] t0 = LongArrayFactory.newArray();
        long[] t1 = LongArrayFactory.newArray();

        square(x, t0);
        multiply(t0, x, t0);
        square(t0, t0);
        multiply(t0, x, t0);
        squareTimes(t0, 3, t1);
        multiply(t1, t0, t1);
        square(t1, t1);
        multiply(t1, x, t1);
        squareTimes(t1, 7, t0);
        multiply(t0, t1, t0);
        squareTimes(t0, 14, t1);
        multiply(t1, t0, t1);
        square(t1, t1);
        multiply(t1, x, t1);
        squareTimes(t1, 29, t0);
        multiply(t0, t1, t0);
        squareTimes(t0, 58, t1);
        multiply(t1, t0, t1);
        squareTimes(t1, 116, t0);
        multiply(t0, t1, t0);
        square(t0, z);
    }

    protected static void expand(long[] x, long[] z) {
        BitInterleaver.expand64To128(x, 0, 4, z, 0);
    }

    // Carry-less product of a 59-bit word a and b, xored into zz at zzOff.
    protected static void mulStep(long[] t, long a, long b, long[] zz, int zzOff) {
        // t[j] is the carry-less product b*j for j = 1..7; for example, b = 3 gives t[3] = 6 ^ 3 =
        // 5. t[0] is never written and stays zero from allocation.
        t[1] = b;
        t[2] = b << 1;
        t[3] = t[2] ^ b;
        t[4] = b << 2;
        t[5] = t[4] ^ b;
        t[6] = t[3] << 1;
        t[7] = t[6] ^ b;

        long u = a;
        int i = (int)u;
        // a is read six bits at a time as two 3-bit lookups: bits 0-5 first, then k = 54 down to
        // 6, ten chunks covering bits 0 to 59. temp >>> -k moves what spills past bit 63 into z1.
        long x = t[i & 0x07] ^ (t[(i >>> 3) & 0x07] << 3);

        long z1 = 0;

        int k = 54;
        do {
            i = (int)(u >>> k);

            long temp = t[i & 0x07] ^ (t[(i >>> 3) & 0x07] << 3);
            x ^= temp << k;
            z1 ^= temp >>> -k;
            k -= 6;
        } while (k > 0);

        zz[zzOff] ^= (x & 0x07FFFFFFFFFFFFFFL);
        zz[zzOff + 1] ^= (x >>> 59) ^ (z1 << 5);
    }

    /**
     * zz must start zeroed, since mulStep xors into it. Nine mulStep calls on limbs and xored
     * limbs, together with the two prefix-xor passes, apply Karatsuba at two levels in place of
     * sixteen limb products.
     */
    protected static void multiplyFull(long[] x, long[] y, long[] zz) {
        long[] fx = new long[4];
        long[] fy = new long[4];
        split(x, fx);
        split(y, fy);

        long[] t = new long[8];
        mulStep(t, fx[0], fy[0], zz, 0);
        mulStep(t, fx[1], fy[1], zz, 1);
        mulStep(t, fx[2], fy[2], zz, 2);
        mulStep(t, fx[3], fy[3], zz, 3);

        for (int i = 5; i > 0; --i) {
            zz[i] ^= zz[i - 1];
        }

        mulStep(t, fx[0] ^ fx[1], fy[0] ^ fy[1], zz, 1);
        mulStep(t, fx[2] ^ fx[3], fy[2] ^ fy[3], zz, 3);

        for (int i = 7; i > 1; --i) {
            zz[i] ^= zz[i - 2];
        }

        long b1 = fx[0] ^ fx[2];
        long b2 = fx[1] ^ fx[3];
        long c1 = fy[0] ^ fy[2];
        long c2 = fy[1] ^ fy[3];

        mulStep(t, b1 ^ b2, c1 ^ c2, zz, 3);

        long[] s = new long[3];
        mulStep(t, b1, c1, s, 0);
        mulStep(t, b2, c2, s, 1);

        long s0 = s[0], s1 = s[1], s2 = s[2];
        zz[2] ^= s0;
        zz[3] ^= s0 ^ s1;
        zz[4] ^= s2 ^ s1;
        zz[5] ^= s2;

        compact(zz);
    }

    // Splits four 64-bit words into 59-bit pieces.
    protected static void split(long[] x, long[] z) {
        // Pieces start at bits 0, 59, 118 and 177. The last piece is unmasked, and it fits in 59
        // bits only while x[3] is below 2^41, as reduce leaves it.
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3];

        z[0] = x0 & 0x07FFFFFFFFFFFFFFL;
        z[1] = ((x0 >>> 59) ^ (x1 << 5)) & 0x07FFFFFFFFFFFFFFL;
        z[2] = ((x1 >>> 54) ^ (x2 << 10)) & 0x07FFFFFFFFFFFFFFL;
        z[3] = (x2 >>> 49) ^ (x3 << 15);
    }

    // Packs 59-bit pieces back into 64-bit words.
    protected static void compact(long[] x) {
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3];
        long x4 = x[4], x5 = x[5], x6 = x[6], x7 = x[7];

        x[0] = x0 ^ ((x1) << 59);
        x[1] = ((x1) >>> 5) ^ ((x2) << 54);
        x[2] = ((x2) >>> 10) ^ ((x3) << 49);
        x[3] = ((x3) >>> 15) ^ ((x4) << 44);
        x[4] = ((x4) >>> 20) ^ ((x5) << 39);
        x[5] = ((x5) >>> 25) ^ ((x6) << 34);
        x[6] = ((x6) >>> 30) ^ ((x7) << 29);
        x[7] = ((x7) >>> 35);
    }


    /**
     * z becomes the sum of x^(4^j) for j = 0..116. There are 116 passes (i = 1, 3, ..., 231), and
     * each squares z twice and adds x. x is reread on every pass, so z must be a separate array.
     */
    public static void halfPower(long[] x, long[] z) {
        long[] tt = LongArrayFactory.newWideArray();
        LongArrayFactory.copy(x, z);

        for (int i = 1; i < 233; i += 2) {
            expand(z, tt);
            reduce(tt, z);
            expand(z, tt);
            reduce(tt, z);

            addInto(x, z);
        }
    }

    public static long[] fromBigInteger(BigInteger x) {
        return BigIntArrays.fromBigInteger(233, x);
    }


    private static void addInto(long[] x, long[] y) {
        y[0] ^= x[0];
        y[1] ^= x[1];
        y[2] ^= x[2];
        y[3] ^= x[3];
    }


    public static void plusOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
    }

    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
    }


    public static void addSmall(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
    }
}
