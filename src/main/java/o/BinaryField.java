/*
 * Arithmetic on binary-field elements of 239 bits, each held in four longs with bit i at word
 * i/64, bit i%64, and x^239 folded back as x^158 + 1. Products and squares are first built as
 * eight-word unreduced values by multiplyWide and expand, then folded to four words by reduce.
 * multiplyAdd and squareXor skip the fold and XOR into an eight-word sum that the caller reduces
 * later. multiplyWide repacks both operands into 60-bit limbs, combines limb products with a
 * two-level Karatsuba pattern of combStep calls, then restores the 64-bit layout with shiftLimbs.
 * invert, halfTrace and squareN are chains of these squarings and multiplications.
 */
package o;

import java.math.BigInteger;

public class BinaryField {
    /**
     * Field addition is XOR; this version covers all eight words, so it also works on wide
     * unreduced values.
     */
    public static void add(long[] a, long[] b, long[] r) {
        r[0] = a[0] ^ b[0];
        r[1] = a[1] ^ b[1];
        r[2] = a[2] ^ b[2];
        r[3] = a[3] ^ b[3];
        r[4] = a[4] ^ b[4];
        r[5] = a[5] ^ b[5];
        r[6] = a[6] ^ b[6];
        r[7] = a[7] ^ b[7];
    }

    /**
     * Adds only the four words of a reduced element.
     */
    public static void addLow(long[] a, long[] b, long[] r) {
        r[0] = a[0] ^ b[0];
        r[1] = a[1] ^ b[1];
        r[2] = a[2] ^ b[2];
        r[3] = a[3] ^ b[3];
    }

    /**
     * Adding 1 flips only bit 0; the other three words are copied unchanged.
     */
    public static void plusOne(long[] a, long[] r) {
        r[0] = a[0] ^ 1L;
        r[1] = a[1];
        r[2] = a[2];
        r[3] = a[3];
    }

    public static void multiply(long[] a, long[] b, long[] r) {
        long[] tt = LongArrayFactory.createWide();
        multiplyWide(a, b, tt);
        reduce(tt, r);
    }

    /**
     * Adds the unreduced product into z without reducing it, so z must be an eight-word array that
     * the caller reduces once after summing.
     */
    public static void multiplyAdd(long[] x, long[] y, long[] z) {
        long[] tt = LongArrayFactory.createWide();
        multiplyWide(x, y, tt);
        add(z, tt, z);
    }

    public static void halfTrace(long[] x, long[] z) {
        long[] tt = LongArrayFactory.createWide();
        LongArrayFactory.copy(x, z);
        // i takes 1, 3, ..., 237, which is 119 passes. Each pass sets z to z^4 + x, so z ends as x
        // + x^4 + x^16 + ... + x^(4^119), a sum of 120 terms.
        for (int i = 1; i < 239; i += 2) {
            expand(z, tt);
            reduce(tt, z);
            expand(z, tt);
            reduce(tt, z);
            addInPlace(x, z);
        }
    }

    public static long[] fromBigInteger(BigInteger x) {
        return BigIntArrays.fromBigInteger(239, x);
    }

    public static int trace(long[] x) {
        // XORs bit 0, bit 81 (word 1, bit 17) and bit 162 (word 2, bit 34), then keeps the low
        // bit, so the result is 0 or 1.
        return (int) (x[0] ^ x[1] >>> 17 ^ x[2] >>> 34) & 1;
    }

    protected static void expand(long[] x, long[] z) {
        // Writes the eight-word unreduced square of x; square, squareN and halfTrace then pass it
        // to reduce.
        BitInterleaver.spreadBits(x, 0, 4, z, 0);
    }

    public static void invert(long[] x, long[] z) {
        // Zero has no inverse, so it is rejected before the chain starts.
        if (LongArrayFactory.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] y = LongArrayFactory.createNarrow();
        long[] t = LongArrayFactory.createNarrow();

        // x^(2^239 - 2) computed with an addition chain
        square(x, y);
        multiply(y, x, y);
        square(y, y);
        multiply(y, x, y);
        squareN(y, 3, t);
        multiply(t, y, t);
        square(t, t);
        multiply(t, x, t);
        squareN(t, 7, y);
        multiply(y, t, y);
        squareN(y, 14, t);
        multiply(t, y, t);
        square(t, t);
        multiply(t, x, t);
        squareN(t, 29, y);
        multiply(y, t, y);
        square(y, y);
        multiply(y, x, y);
        squareN(y, 59, t);
        multiply(t, y, t);
        square(t, t);
        multiply(t, x, t);
        squareN(t, 119, y);
        multiply(y, t, y);
        // z is written only by this last step, so z may be the same array as x.
        square(y, z);
    }

    public static void sqrt(long[] x, long[] z) {
        // The low 32 bits of each unshuffled word are XORed straight into the result at the end.
        // The high 32 bits are gathered into odd0 and odd1 and multiplied by a fixed polynomial.
        long u0 = BitInterleaver.unshuffle(x[0]);
        long u1 = BitInterleaver.unshuffle(x[1]);
        long odd0 = (u0 >>> 32) | (u1 & 0xFFFFFFFF00000000L);
        long u2 = BitInterleaver.unshuffle(x[2]);
        long u3 = BitInterleaver.unshuffle(x[3]);
        long odd1 = (u3 & 0xFFFFFFFF00000000L) | (u2 >>> 32);
        // odd0 and t1..t3 form the 128-bit odd part times (1 + x^79). Since 79 = 64 + 15, odd0 <<
        // 15 lands in word 1 and its top 15 bits spill into word 2.
        long t3 = odd1 >>> 49;
        long t2 = (odd0 >>> 49) | (odd1 << 15);
        long t1 = odd1 ^ (odd0 << 15);

        final long[] tt = LongArrayFactory.createWide();

        final int[] sqrtShifts = new int[]{39, 120};
        for (int i = 0; i < sqrtShifts.length; ++i) {
            // A shift of 39 gives word 0, bit 39, and a shift of 120 gives word 1, bit 56. Java
            // masks shift counts to six bits, so >>> -bitShift shifts by 64 - bitShift. The
            // highest index written is 5.
            int wordShift = sqrtShifts[i] >>> 6;
            int bitShift = sqrtShifts[i] & 63;

            tt[wordShift] ^= odd0 << bitShift;
            tt[1 + wordShift] ^= t1 << bitShift | odd0 >>> -bitShift;
            tt[2 + wordShift] ^= t2 << bitShift | t1 >>> -bitShift;
            tt[3 + wordShift] ^= t3 << bitShift | t2 >>> -bitShift;
            tt[4 + wordShift] ^= t3 >>> -bitShift;
        }

        // The shifted odd terms are reduced to four words before the even halves are added.
        reduce(tt, z);

        z[0] ^= (u0 & 0xFFFFFFFFL) | (u1 << 32);
        z[1] ^= (u2 & 0xFFFFFFFFL) | (u3 << 32);
    }

    public static void square(long[] x, long[] z) {
        final long[] tt = LongArrayFactory.createWide();

        expand(x, tt);
        reduce(tt, z);
    }

    public static void squareXor(long[] x, long[] z) {
        final long[] tt = LongArrayFactory.createWide();

        expand(x, tt);
        add(z, tt, z);
    }

    /**
     * Performs n squarings into z. One squaring always happens, so an n of 0 or less acts as 1. x
     * is expanded into t before z is written, so x and z may alias.
     */
    public static void squareN(long[] x, int n, long[] z) {
        final long[] t = LongArrayFactory.createWide();

        expand(x, t);
        for (; ; ) {
            reduce(t, z);
            if (--n <= 0) {
                break;
            }
            expand(z, t);
        }
    }

    // Multiplies two 60-bit limbs with a 3-bit window table and XORs the product into z
    protected static void combStep(long[] tab, long u, long v, long[] z, int zPos) {
        // tab[k] holds the carry-less product of v with the 3-bit value k, e.g. tab[5] = (v << 2)
        // ^ v.
        tab[1] = v;
        tab[2] = v << 1;
        tab[3] = tab[2] ^ v;
        tab[4] = v << 2;
        tab[5] = tab[4] ^ v;
        tab[6] = tab[3] << 1;
        tab[7] = tab[6] ^ v;

        // Each 6-bit window of u is read as two 3-bit lookups, the upper one shifted by 3; this
        // first window covers bits 0 to 5.
        long r = tab[(int) u & 7] ^ (tab[((int) u >>> 3) & 7] << 3);
        long z0 = r;
        long z1 = 0L;
        // s takes 54, 48, ..., 6, which with the first window uses all 60 bits of u. r >>> -s
        // catches the part of r << s that passes bit 63 and moves it into z1.
        int s = 54;
        do {
            r = tab[(int) (u >>> s) & 7] ^ (tab[((int) (u >>> s) >>> 3) & 7] << 3);
            z0 ^= r << s;
            z1 ^= r >>> -s;
            s -= 6;
        }
        while (s > 0);
        // The low 60 bits go to z[zPos] and the bits from 60 up go to z[zPos + 1], matching the
        // 60-bit limb spacing.
        z[zPos] ^= z0 & 0xFFFFFFFFFFFFFFFL;
        // (v << 4) >> 63 is all ones exactly when bit 59 of v is set. Masked with bit 5 of each
        // window of u, it restores product bits that v << 2 followed by << 3 pushes past bit 63.
        z[zPos + 1] ^= ((((u & 0x0820820820820820L) & ((v << 4) >> 63)) >>> 5) ^ z1) << 4 ^ (z0 >>> 60);
    }

    protected static void multiplyWide(long[] x, long[] y, long[] zz) {
        final long[] u = new long[4];
        final long[] v = new long[4];
        repack(x, u);
        repack(y, v);

        final long[] tab = new long[8];
        // zz is only XORed into, so it must start at zero. These four calls place limb product
        // u[k]·v[k] at limb position k.
        combStep(tab, u[0], v[0], zz, 0);
        combStep(tab, u[1], v[1], zz, 1);
        combStep(tab, u[2], v[2], zz, 2);
        combStep(tab, u[3], v[3], zz, 3);
        // Runs downward so each zz[i] reads zz[i-1] before that word changes; running upward would
        // carry sums along the array. With the middle products at positions 1 and 3, this
        // completes the limb pairs (0,1) and (2,3).
        for (int i = 5; i > 0; --i) {
            zz[i] ^= zz[i - 1];
        }
        combStep(tab, u[0] ^ u[1], v[0] ^ v[1], zz, 1);
        combStep(tab, u[2] ^ u[3], v[2] ^ v[3], zz, 3);
        // Repeats the same combination one level up, for halves two limbs apart, again reading
        // each word before it is changed.
        for (int i = 7; i > 1; --i) {
            zz[i] ^= zz[i - 2];
        }
        long u0 = u[0] ^ u[2], u1 = u[1] ^ u[3];
        long v0 = v[0] ^ v[2], v1 = v[1] ^ v[3];
        combStep(tab, u0 ^ u1, v0 ^ v1, zz, 3);

        // c receives u0·v0 plus u1·v1 shifted by one limb. The XORs below add c·(1 + y) at limb
        // position 2, where y is a one-limb shift.
        final long[] c = new long[3];
        combStep(tab, u0, v0, c, 0);
        combStep(tab, u1, v1, c, 1);
        long c0 = c[0], c1 = c[1], c2 = c[2];
        zz[2] ^= c0;
        zz[3] ^= c0 ^ c1;
        zz[4] ^= c2 ^ c1;
        zz[5] ^= c2;
        shiftLimbs(zz);
    }

    /**
     * Limbs start at bits 0, 60, 120 and 180. The first three are masked to 60 bits; the last
     * keeps bit 180 upward, 59 bits for a reduced input.
     */
    protected static void repack(long[] x, long[] z) {
        long x0 = x[0], x1 = x[1], x2 = x[2], x3 = x[3];
        z[0] = x0 & 0xFFFFFFFFFFFFFFFL;
        z[1] = ((x0 >>> 60) ^ (x1 << 4)) & 0xFFFFFFFFFFFFFFFL;
        z[2] = ((x1 >>> 56) ^ (x2 << 8)) & 0xFFFFFFFFFFFFFFFL;
        z[3] = (x2 >>> 52) ^ (x3 << 12);
    }

    protected static void shiftLimbs(long[] zz) {
        // Input word k holds bits from 60k and output word k holds bits from 64k. For example, bit
        // 60 sits at zz[1] bit 0 and moves to word 0 bit 60 through z1 << 60.
        long z0 = zz[0], z1 = zz[1], z2 = zz[2], z3 = zz[3];
        long z4 = zz[4], z5 = zz[5], z6 = zz[6], z7 = zz[7];
        zz[0] = z0 ^ (z1 << 60);
        zz[1] = (z1 >>> 4) ^ (z2 << 56);
        zz[2] = (z2 >>> 8) ^ (z3 << 52);
        zz[3] = (z3 >>> 12) ^ (z4 << 48);
        zz[4] = (z4 >>> 16) ^ (z5 << 44);
        zz[5] = (z5 >>> 20) ^ (z6 << 40);
        zz[6] = (z6 >>> 24) ^ (z7 << 36);
        zz[7] = (z7 >>> 28);
    }

    private static void addInPlace(long[] x, long[] z) {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
        z[3] ^= x[3];
    }

    // Folds an 8-word product back into 4 words
    public static void reduce(long[] xx, long[] z) {
        // A bit at 256 + k (word 4, bit k) equals x^17 · x^239 = x^(175+k) + x^(17+k), hence the
        // shifts by 17 and 47 (175 = 128 + 47). Words 7 down to 4 fold first, so word 3 is
        // complete before its overflow is taken. All reads precede the writes, so z may be xx.
        long x0 = xx[0], x1 = xx[1], x2 = xx[2], x3 = xx[3];
        long x4 = xx[4], x5 = xx[5], x6 = xx[6], x7 = xx[7];

        x6 ^= (x7 >>> 17);
        x5 ^= (x7 << 47) ^ (x6 >>> 17);
        x4 ^= (x7 >>> 47) ^ (x6 << 47) ^ (x5 >>> 17);
        x3 ^= (x7 << 17) ^ (x6 >>> 47) ^ (x5 << 47) ^ (x4 >>> 17);

        // t holds the bits at 239 and above left in word 3. For example, bit 239 alone gives t =
        // 1, which sets z[0] bit 0 and z[2] bit 30, that is, position 158.
        long t = x3 >>> 47;

        z[0] = x0 ^ (x4 << 17) ^ t;
        z[1] = x1 ^ (x5 << 17) ^ (x4 >>> 47);
        z[2] = x2 ^ (x6 << 17) ^ (x5 >>> 47) ^ (x4 << 47) ^ (t << 30);
        // Keeps the low 47 bits, since 3·64 + 47 = 239.
        z[3] = x3 & 0x7FFFFFFFFFFFL;
    }
}
