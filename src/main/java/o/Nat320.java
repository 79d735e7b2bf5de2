/*
 * Helpers for 320-bit unsigned numbers held as five 64-bit limbs, least significant first. They
 * convert to BigInteger, test for zero, one and equality, allocate single- and double-width
 * arrays, and copy values.
 */
package o;

import java.math.BigInteger;

public abstract class Nat320 {
    public static BigInteger invoke(long[] x) {
        byte[] tt;
        int i;
        byte[] bs = new byte[40];
        for(i = 0; i < 5; ++i) {
            long x_i = x[i];
            if(x_i != 0) {
                // Limb i is written at byte offset 32 - 8*i, so limb 0 fills bytes 32 to 39 at the
                // low end and limb 4 fills bytes 0 to 7. Zero limbs are skipped because the new
                // array is already zeroed.
                ByteCopier.invoke(x_i, bs, 32 - (i << 3));
            }
        }

        tt = bs;
        // Signum 1 makes the result non-negative even when the top bit of limb 4 is set.
        return new BigInteger(1, tt);
    }

    public static boolean create(long[] a) {
        int i;
        for(i = 0; i < 5; ++i) {
            if(a[i] != 0) {
                return false;
            }
        }

        return true;
    }

    public static boolean values(long[] a) {
        boolean v;
        if(a[0] == 1) {
            int i;
            for(i = 1; i < 5; ++i) {
                if(a[i] != 0) {
                    v = false;
                    return v;
                }
            }

            v = true;
            return v;
        }

        v = false;
        return v;
    }

    public static boolean invoke(long[] x, long[] y) {
        int i;
        for(i = 4; i >= 0; --i) {
            if(x[i] != y[i]) {
                return false;
            }
        }

        return true;
    }

    public static long[] create() {
        // Ten limbs, twice the width of the five-limb values.
        return new long[10];
    }

    public static long[] values() {
        return new long[5];
    }

    public static void valueOf(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }
}
