/*
 * Arithmetic on 256-bit numbers stored as eight little-endian 32-bit int words, kept below the
 * prime in values, with sixteen-word arrays for double-width intermediates. Public operations hand
 * the word arithmetic to F and M and then correct the result. valueOf(int[]) subtracts the modulus
 * once when M.create(r, values) says so, values(int[]) adds it back after a borrow, and the
 * sixteen-word invokeSuspend(int[]) subtracts the wide constant.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class Curve25519Field {
    // 2^255 - 19 as eight little-endian 32-bit words
    static final int[] values = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    /**
     * Sixteen-word bound that wide results are checked against with F.invoke before
     * invokeSuspend(int[]) subtracts it.
     */
    private static final int[] invokeSuspend = {361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};

    public static void IconCompatParcelizer(int[] fx, int[] r) {
        F.invoke(8, fx, 0, r);
        if (M.create(r, values)) {
            valueOf(r);
        }
    }

    public static void create(int[] a, int[] b, int[] r) {
        if (M.invoke(a, b, r) != 0) {
            values(r);
        }
    }

    private static int valueOf(int[] r) {
        // Adding 19 at word 0 while removing 2^31 from word 7, which is bit 255, subtracts 2^255 -
        // 19 in one pass; words 1 to 6 are touched only when word 0 carries.
        long c = (((long) r[0]) & 4294967295L) + 19;
        r[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            c2 = F.values(7, r, 1);
        }
        long c3 = c2 + ((((long) r[7]) & 4294967295L) - 2147483648L);
        r[7] = (int) c3;
        return (int) (c3 >> 32);
    }

    private static int invokeSuspend(int[] r) {
        long c = (((long) r[0]) & 4294967295L) - (((long) invokeSuspend[0]) & 4294967295L);
        r[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            c2 = F.create(8, r, 1);
        }
        long c3 = c2 + ((((long) r[8]) & 4294967295L) + 19);
        r[8] = (int) c3;
        long c4 = c3 >> 32;
        if (c4 != 0) {
            c4 = F.values(15, r, 9);
        }
        long c5 = c4 + ((((long) r[15]) & 4294967295L) - (((long) (invokeSuspend[15] + 1)) & 4294967295L));
        r[15] = (int) c5;
        return (int) (c5 >> 32);
    }

    public static void invoke(int[] x, int c, int[] r) {
        int[] tp = M.valueOf();
        M.invoke(x, tp);
        // The pair runs at least once, so c of 0 or less acts like 1; with c = 3 the first pass
        // reads x and the next two reread r.
        while (true) {
            valueOf(tp, r);
            c--;
            if (c > 0) {
                M.invoke(r, tp);
            } else {
                return;
            }
        }
    }

    public static void values(int[] fx, int[] r) {
        int[] tmp = M.valueOf();
        M.invoke(fx, tmp);
        valueOf(tmp, r);
    }

    public static void create(int x, int[] z) {
        int z7 = z[7];
        // Bits from 2^255 upward fold back as 19 times their count because 2^255 leaves remainder
        // 19 modulo the prime. With x = 0 and bit 31 of z[7] set, that bit is cleared and 19 goes
        // to F.invoke over the low words.
        z[7] = (Integer.MAX_VALUE & z7) + F.invoke(7, ((x << 1) | (z7 >>> 31)) * 19, z);
        if (M.create(z, values)) {
            valueOf(z);
        }
    }

    public static void valueOf(int[] fx, int[] r) {
        int x7 = fx[7];
        F.create(8, fx, 8, x7, r, 0);
        int sc = M.invokeSuspend(19, fx, r);
        int z7 = r[7];
        r[7] = (Integer.MAX_VALUE & z7) + F.invoke(7, ((sc << 1) + ((z7 >>> 31) - (x7 >>> 31))) * 19, r);
        if (M.create(r, values)) {
            valueOf(r);
        }
    }

    public static void invoke(SecureRandom rand, int[] r) {
        do {
            create(rand, r);
        } while (create(r) != 0);
    }

    public static void create(SecureRandom rand, int[] r) {
        byte[] tb = new byte[32];
        do {
            rand.nextBytes(tb);
            cH.create(tb, 0, r, 0, 8);
            // Clearing bit 255 keeps each draw below 2^255; the loop repeats while F.create(8, r,
            // values) returns 0.
            r[7] = r[7] & Integer.MAX_VALUE;
        } while (F.create(8, r, values) == 0);
    }

    public static void create(int[] a, int[] r) {
        if (create(a) != 0) {
            M.invoke(values, values, r);
        } else {
            M.invoke(values, a, r);
        }
    }

    public static void invokeSuspend(int[] x, int[] y, int[] z) {
        M.valueOf(x, y, z);
        if (F.invoke(16, z, invokeSuspend)) {
            invokeSuspend(z);
        }
    }

    public static void invoke(int[] a, int[] x, int[] r) {
        int[] tp = M.valueOf();
        M.invokeSuspend(a, x, tp);
        valueOf(tp, r);
    }

    // Returns -1 when all eight words are zero, otherwise 0.
    public static int create(int[] x) {
        int z = x[0];
        for (int i = 1; i < 8; i++) {
            z |= x[i];
        }
        // Shifting right and ORing back bit 0 keeps the value non-negative, and non-zero exactly
        // when z is. z = 0 gives -1, which stays -1 after >> 31, while z = 1 or 0x80000000 gives
        // 0.
        return ((z >>> 1) | (z & 1)) - 1 >> 31;
    }

    public static void invokeSuspend(int[] a, int[] r) {
        I.create(values, a, r);
    }

    public static int[] invoke(BigInteger i) {
        int[] tmp = M.values(i);
        while (M.create(tmp, values)) {
            M.invokeSuspend(values, tmp);
        }
        return tmp;
    }

    private static int values(int[] z) {
        long c = (((long) z[0]) & 4294967295L) - 19;
        z[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            c2 = F.create(7, z, 1);
        }
        long c3 = c2 + ((((long) z[7]) & 4294967295L) + 2147483648L);
        z[7] = (int) c3;
        return (int) (c3 >> 32);
    }

    public static void invoke(int[] a, int[] r) {
        F.invokeSuspend(8, a, r);
        if (M.create(r, values)) {
            valueOf(r);
        }
    }

    public static void values(int[] a, int[] b, int[] r) {
        M.create(a, b, r);
        if (M.create(r, values)) {
            valueOf(r);
        }
    }
}
