/*
 * Performs modular arithmetic on 224-bit values held as seven 32-bit int limbs, with higher
 * indices more significant, against the fixed modulus P. Each operation first computes with
 * Uint224 or NatOps helpers. If a carry leaves the top limb or the result is at least P, it then
 * applies subOneAndReduce once; a borrow triggers addOneAndReduce instead. Products and squares
 * land in a 14-limb buffer that reduce folds back to seven limbs, so square, squareRepeated and
 * multiplyTemp all follow the pattern of a wide result first, then reduce.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class FieldMath {
    /**
     * The top limb is all ones, so a value can only reach P when its z[6] is -1; that cheap test
     * guards every full comparison against P.
     */
    static final int[] P = {1, 0, 0, -1, -1, -1, -1};
    /**
     * Fourteen-limb bound that multiply compares its wide accumulator against before folding in
     * PCOMP.
     */
    private static final int[] PEXT = {1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1};
    /**
     * Eleven limbs added to the wide accumulator in multiply, with any carry then propagated from
     * limb 11 upward.
     */
    private static final int[] PCOMP = {-1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1};

    public static void normalize(int[] x, int[] z) {
        // The correction runs when the increment carries out of seven limbs or when the result is
        // at least P.
        if (NatOps.incrementInto(7, x, 0, z) != 0 || (z[6] == -1 && Uint224.isAtLeast(z, P))) {
            subOneAndReduce(z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // A nonzero return means the subtraction borrowed, so the result wrapped below zero and
        // addOneAndReduce moves it back.
        if (Uint224.subtract(x, y, z) != 0) {
            addOneAndReduce(z);
        }
    }

    /**
     * Adds 1 to limb 0 and takes 1 from limb 3. The carry passes through limbs 1 and 2 only if
     * limb 0 overflowed, and a borrow runs into limbs 4 to 6 only if limb 3 went out of range.
     * This is the exact inverse of subOneAndReduce.
     */
    private static void addOneAndReduce(int[] z) {
        // Masking with 4294967295L reads a limb as unsigned, so c >> 32 then holds the carry or
        // borrow (0, 1 or -1) for the next limb.
        long c = (z[0] & 4294967295L) + 1;
        z[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            long c3 = c2 + (z[1] & 4294967295L);
            z[1] = (int) c3;
            long c4 = (c3 >> 32) + (z[2] & 4294967295L);
            z[2] = (int) c4;
            c2 = c4 >> 32;
        }
        long c5 = c2 + ((4294967295L & z[3]) - 1);
        z[3] = (int) c5;
        if (c5 >> 32 != 0) {
            NatOps.decrementAt(7, z, 4);
        }
    }

    /**
     * Squares count times in all, reducing after each step. The loop body runs at least once, so
     * count 0 still squares once, while count 4 gives x^16. Only the first square reads x, and it
     * writes into tt, so z may be the same array as x.
     */
    public static void squareRepeated(int[] x, int count, int[] z) {
        int[] tt = Uint224.allocateExt();
        Uint224.square(x, tt);
        while (true) {
            reduce(tt, z);
            count--;
            if (count > 0) {
                Uint224.square(z, tt);
            } else {
                return;
            }
        }
    }

    /**
     * x and z may be the same array because the wide square goes to a separate buffer first.
     */
    public static void square(int[] x, int[] z) {
        int[] tt = Uint224.allocateExt();
        Uint224.square(x, tt);
        reduce(tt, z);
    }

    /**
     * For nonzero x, subtracts x from limb 0 and adds x to limb 3. The borrow from limb 0 passes
     * through limbs 1 and 2, and any carry out of limb 3 goes into limbs 4 to 6. When x is 0, only
     * the range check runs.
     */
    public static void subtractSmall(int x, int[] z) {
        long c = 0;
        if (x != 0) {
            long b = x & 4294967295L;
            long j = (z[0] & 4294967295L) - b;
            z[0] = (int) j;
            long b2 = j >> 32;
            if (b2 != 0) {
                long b3 = b2 + (z[1] & 4294967295L);
                z[1] = (int) b3;
                long b4 = (b3 >> 32) + (z[2] & 4294967295L);
                z[2] = (int) b4;
                b2 = b4 >> 32;
            }
            long b5 = b2 + ((z[3] & 4294967295L) + b);
            z[3] = (int) b5;
            c = b5 >> 32;
        }
        // Corrects when the carry runs out past limb 6, or otherwise when the value is at least P.
        if (c == 0 || NatOps.incrementAt(7, z, 4) == 0) {
            if (z[6] != -1 || !Uint224.isAtLeast(z, P)) {
                return;
            }
        }
        subOneAndReduce(z);
    }

    /**
     * Folds a 14-limb product xx into seven limbs z. Limbs 7 to 13 are combined into t0, t1 and
     * t2, which are subtracted from or added to the low limbs in one signed carry chain. The carry
     * left above limb 6, plus one, is then added at limb 3 and subtracted at limb 0. A last
     * conditional subOneAndReduce keeps z below P.
     */
    public static void reduce(int[] xx, int[] z) {
        long xx10 = xx[10] & 4294967295L;
        long xx11 = xx[11] & 4294967295L;
        long xx12 = xx[12] & 4294967295L;
        long xx13 = xx[13] & 4294967295L;
        long t0 = ((xx[7] & 4294967295L) + xx11) - 1;
        long t1 = (xx[8] & 4294967295L) + xx12;
        long t2 = (xx[9] & 4294967295L) + xx13;
        // z[0] and z[3] stay in cc and cc4 instead of being stored, because cc8 still has to be
        // applied to them.
        long cc = (xx[0] & 4294967295L) - t0;
        long cc2 = (cc >> 32) + ((xx[1] & 4294967295L) - t1);
        z[1] = (int) cc2;
        long cc3 = (cc2 >> 32) + ((xx[2] & 4294967295L) - t2);
        z[2] = (int) cc3;
        long cc4 = (cc3 >> 32) + ((xx[3] & 4294967295L) + t0 - xx10);
        long cc5 = (cc4 >> 32) + ((xx[4] & 4294967295L) + t1 - xx11);
        z[4] = (int) cc5;
        long cc6 = (cc5 >> 32) + ((xx[5] & 4294967295L) + t2 - xx12);
        z[5] = (int) cc6;
        long cc7 = (cc6 >> 32) + ((xx[6] & 4294967295L) + xx10 - xx13);
        z[6] = (int) cc7;
        // Example: if the chain ends with no carry, cc7 >> 32 is 0 and cc8 is 1, so limb 0 loses 1
        // and limb 3 gains 1.
        long cc8 = (cc7 >> 32) + 1;
        long cc9 = (cc4 & 4294967295L) + cc8;
        long cc10 = (cc & 4294967295L) - cc8;
        z[0] = (int) cc10;
        long cc11 = cc10 >> 32;
        if (cc11 != 0) {
            long cc12 = cc11 + (z[1] & 4294967295L);
            z[1] = (int) cc12;
            long cc13 = (cc12 >> 32) + (z[2] & 4294967295L);
            z[2] = (int) cc13;
            cc9 += cc13 >> 32;
        }
        z[3] = (int) cc9;
        if ((cc9 >> 32 != 0 && NatOps.incrementAt(7, z, 4) != 0) || (z[6] == -1 && Uint224.isAtLeast(z, P))) {
            subOneAndReduce(z);
        }
    }

    /**
     * Repeats fillRandom until the value is nonzero, so the result lies in 1 to P minus 1.
     */
    public static void random(SecureRandom r, int[] z) {
        do {
            fillRandom(r, z);
        } while (isZero(z) != 0);
    }

    /**
     * Draws 28 bytes (224 bits) and rejects any result that is not below P, so the value lies in 0
     * to P minus 1.
     */
    public static void fillRandom(SecureRandom srng, int[] z) {
        try {
            byte[] tmp_bytes = new byte[28];
            do {
                try {
                    // nextBytes is invoked reflectively, and an exception with a cause is
                    // unwrapped, so the caller sees what nextBytes itself threw rather than the
                    // reflective wrapper.
                    Class.forName("java.security.SecureRandom").getMethod("nextBytes", Class.forName("[B")).invoke(srng, tmp_bytes);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                BytePacking.toInts(tmp_bytes, 0, z, 0, 7);
            } while (NatOps.lessThan(7, z, P) == 0);
        } catch (Throwable t) {
            // Rethrows through sneakyThrow so that checked exceptions escape without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    public static void negate(int[] x, int[] z) {
        // Zero maps to P minus P, which is 0, so the result stays below P instead of becoming P
        // itself.
        if (isZero(x) != 0) {
            Uint224.subtract(P, P, z);
        } else {
            Uint224.subtract(P, x, z);
        }
    }

    /**
     * z is a 14-limb accumulator: the product of x and y is added into it, and if that carries out
     * or the sum is at least PEXT, PCOMP is added to bring it back.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        if (Uint224.multiplyAddTo(x, y, z) != 0 || (z[13] == -1 && NatOps.isAtLeast(14, z, PEXT))) {
            int[] pcomp = PCOMP;
            if (NatOps.addTo(pcomp.length, pcomp, z) != 0) {
                NatOps.incrementAt(14, z, pcomp.length);
            }
        }
    }

    /**
     * Unlike multiply, this writes a reduced seven-limb result, and z may alias x or y because the
     * product goes to a separate buffer first.
     */
    public static void multiplyTemp(int[] x, int[] y, int[] z) {
        int[] tt = Uint224.allocateExt();
        Uint224.multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Returns -1 when every limb is zero and 0 otherwise, without branching on limb values. For d
     * = 0 the expression is (0 - 1) >> 31, which is -1. For any nonzero d, d >>> 1 | d & 1 is
     * positive, so subtracting 1 leaves a non-negative number and the shift gives 0.
     */
    public static int isZero(int[] x) {
        int d = 0;
        for (int i = 0; i < 7; i++) {
            d |= x[i];
        }
        return (d >>> 1 | d & 1) - 1 >> 31;
    }

    public static void negateUnchecked(int[] a, int[] z) {
        ModInverse.invert(P, a, z);
    }

    /**
     * A converted value at least P is reduced by one subtraction of P; the z[6] test skips the
     * comparison otherwise.
     */
    public static int[] fromBigInteger(BigInteger x) {
        int[] z = Uint224.fromBigInteger(x);
        if (z[6] == -1) {
            int[] modulus = P;
            if (Uint224.isAtLeast(z, modulus)) {
                Uint224.subtractFrom(modulus, z);
            }
        }
        return z;
    }

    /**
     * Takes 1 from limb 0 and adds 1 to limb 3, carrying the same way as addOneAndReduce. The
     * overflow or at-least-P checks in add, addReduce, normalize, subtractSmall and reduce each
     * apply it once.
     */
    private static void subOneAndReduce(int[] z) {
        long c = (z[0] & 4294967295L) - 1;
        z[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            long c3 = c2 + (z[1] & 4294967295L);
            z[1] = (int) c3;
            long c4 = (c3 >> 32) + (z[2] & 4294967295L);
            z[2] = (int) c4;
            c2 = c4 >> 32;
        }
        long c5 = c2 + ((4294967295L & z[3]) + 1);
        z[3] = (int) c5;
        if (c5 >> 32 != 0) {
            NatOps.incrementAt(7, z, 4);
        }
    }

    /**
     * Writes into x the result of NatOps.doubleInto on p, then corrects once on a carry or on a
     * value at least P.
     */
    public static void addReduce(int[] p, int[] x) {
        if (NatOps.doubleInto(7, p, x) != 0 || (x[6] == -1 && Uint224.isAtLeast(x, P))) {
            subOneAndReduce(x);
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        if (Uint224.add(x, y, z) != 0 || (z[6] == -1 && Uint224.isAtLeast(z, P))) {
            subOneAndReduce(z);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
