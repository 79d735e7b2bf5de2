/*
 * Static bit-permutation helpers built from chained BitPermutation.step calls: compact runs passes
 * with shifts 1, 2, 4, 8 and 16, while the expand methods run the same masks in reverse shift
 * order and split the result into two longs. spreadInt and spreadLong spread the bits of an int by
 * shifting and masking.
 */
package o;

public class BitInterleaver {
    public static long compact(long j) {
        return BitPermutation.step(BitPermutation.step(BitPermutation.step(BitPermutation.step(BitPermutation.step(j, 2459565876494606882L, 1), 868082074056920076L, 2), 67555025218437360L, 4), 280375465148160L, 8), 4294901760L, 16);
    }

    public static void expandOdd(long j, long[] jArr, int i) {
        long permuted = BitPermutation.step(BitPermutation.step(BitPermutation.step(BitPermutation.step(BitPermutation.step(j, 4294901760L, 16), 280375465148160L, 8), 67555025218437360L, 4), 868082074056920076L, 2), 2459565876494606882L, 1);
        // Writes both jArr[i] and jArr[i + 1], so the array needs room up to index i + 1.
        jArr[i] = (-6148914691236517206L) & permuted;
        jArr[i + 1] = (permuted << 1) & (-6148914691236517206L);
    }

    public static void expandEvenArray(long[] jArr, int i, int i2, long[] jArr2, int i3) {
        // Each input long yields two outputs, so i3 advances by 2 per element and jArr2 needs 2 *
        // i2 free slots from i3.
        for (int i4 = 0; i4 < i2; i4++) {
            expandEven(jArr[i + i4], jArr2, i3);
            i3 += 2;
        }
    }

    public static void expandEven(long j, long[] jArr, int i) {
        long permuted = BitPermutation.step(BitPermutation.step(BitPermutation.step(BitPermutation.step(BitPermutation.step(j, 4294901760L, 16), 280375465148160L, 8), 67555025218437360L, 4), 868082074056920076L, 2), 2459565876494606882L, 1);
        jArr[i] = 6148914691236517205L & permuted;
        jArr[i + 1] = (permuted >>> 1) & 6148914691236517205L;
    }

    public static long spreadLong(int i) {
        int spread = BitPermutation.step32(BitPermutation.step32(BitPermutation.step32(BitPermutation.step32(i, 65280, 8), 15728880, 4), 202116108, 2), 572662306, 1);
        // The long mask widens the high half before the shift by 32; an int shifted by 32 would
        // come back unchanged, since Java masks int shift distances to five bits.
        return (((spread >>> 1) & 1431655765 & 4294967295L) << 32) | (1431655765 & spread);
    }

    public static int spreadInt(int i) {
        // Only the low 8 bits count; for example spreadInt(3) passes through 3 and 3 and ends at
        // 5.
        int i2 = i & 255;
        int i3 = (i2 | (i2 << 4)) & 3855;
        int i4 = (i3 | (i3 << 2)) & 13107;
        return (i4 | (i4 << 1)) & 21845;
    }
}
