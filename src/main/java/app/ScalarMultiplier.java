/*
 * Applies a stored base a scalar number of times by scanning the scalar's bits: setBase decodes
 * the base, and multiply folds successive squares of it into the result.
 */
package app;

public class ScalarMultiplier implements ScalarOp {
    private long[] base;

    @Override
    public void setBase(byte[] baseBytes) {
        this.base = LongOps.decode(baseBytes);
    }

    @Override
    public void multiply(long scalar, byte[] output) {
        long scalar2 = scalar;
        long[] res = LongOps.newArray();
        // A zero or negative scalar skips the loop and encodes the fresh array from newArray.
        if (scalar2 > 0) {
            long[] m = new long[2];
            LongOps.copy(this.base, m);
            do {
                // For scalar 5 (binary 101), res absorbs m on the first and third passes, when m
                // holds the base and then its second squaring.
                if ((1 & scalar2) != 0) {
                    LongOps.combine(res, m);
                }
                LongOps.square(m, m);
                scalar2 >>>= 1;
            } while (scalar2 > 0);
        }
        LongOps.encode(res, output);
    }
}
