/*
 * Implements arithmetic on elements of a 113-bit binary field, each stored as an array of long
 * limbs. Every operation allocates a fresh result array via Nat113, hands the bit-level work to
 * GF2Arith and wraps the result in a new element. Operations taking another element cast it to
 * FieldElement113, so passing any other element type throws ClassCastException.
 */
package o;

import java.math.BigInteger;

public class FieldElement113 extends FieldElement.Base {
    /**
     * The array constructor uses the passed array as is, with no copy. The other constructors
     * create it via Nat113.zero or GF2Arith.fromBigInteger.
     */
    protected long[] limbs;

    @Override
    public FieldElement cube() {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.cube(this.limbs, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public FieldElement divide(FieldElement that) {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.divide(this.limbs, ((FieldElement113) that).limbs, limbs);
        return new FieldElement113(limbs);
    }

    public FieldElement113(BigInteger x) {
        // Accepts only non-null, non-negative values of at most 113 bits. For example, 2^113 - 1
        // passes, while 2^113, which has 114 bits, throws.
        if (x == null || x.signum() < 0 || x.bitLength() > 113)
            throw new IllegalArgumentException("x value invalid for SecT113FieldElement");
        this.limbs = GF2Arith.fromBigInteger(x);
    }

    public FieldElement113() {
        limbs = Nat113.zero();
    }

    /**
     * Takes the array as its own; every caller in this class passes an array it has just
     * allocated.
     */
    protected FieldElement113(long[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public boolean isBinary() {
        return true;
    }

    @Override
    public boolean isOne() {
        return Nat113.isOne(limbs);
    }

    @Override
    public boolean isZero() {
        return Nat113.isZero(limbs);
    }

    @Override
    public FieldElement multiply(FieldElement that) {
        return times(that);
    }

    @Override
    public FieldElement times(FieldElement that) {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.times(this.limbs, ((FieldElement113) that).limbs, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public FieldElement squareN(int n) {
        // For n of zero or less, this is returned unchanged and nothing is allocated. Otherwise
        // the result is this element squared n times.
        if (n < 1)
            return this;
        long[] limbs = Nat113.zero();
        GF2Arith.squareN(this.limbs, n, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public FieldElement fusedMultiplyAdd(FieldElement x, FieldElement x1, FieldElement x2) {
        return multiplyAdd(x, x1, x2);
    }

    @Override
    public FieldElement multiplyAdd(FieldElement x, FieldElement x1, FieldElement x2) {
        // Computes this*x + x1*x2. Addition in a binary field is XOR, so the two wide products are
        // XORed word by word before the one reduction.
        long[] a = this.limbs;
        long[] b = ((FieldElement113) x).limbs;
        long[] c = ((FieldElement113) x1).limbs;
        long[] d = ((FieldElement113) x2).limbs;
        // accumulate both products in double width, then reduce once
        long[] wide = Nat113.createWide();
        long[] wide2 = Nat113.createWide();
        GF2Arith.multiply(a, b, wide);
        GF2Arith.multiply(c, d, wide2);
        for (int i = 0; i < wide.length; ++i)
            wide[i] ^= wide2[i];
        long[] result = Nat113.zero();
        GF2Arith.reduce(wide, result);
        return new FieldElement113(result);
    }

    @Override
    public FieldElement squareMultiply(FieldElement x, FieldElement x1) {
        // Computes this squared plus x times x1.
        long[] a = this.limbs;
        long[] b = ((FieldElement113) x).limbs;
        long[] c = ((FieldElement113) x1).limbs;
        long[] wide = Nat113.createWide();
        long[] wide2 = Nat113.createWide();
        // Same single reduction as multiplyAdd: the square of this and the product of x and x1
        // are added in double width.
        GF2Arith.square(a, wide);
        GF2Arith.multiply(b, c, wide2);
        for (int i = 0; i < wide.length; ++i)
            wide[i] ^= wide2[i];
        long[] result = Nat113.zero();
        GF2Arith.reduce(wide, result);
        return new FieldElement113(result);
    }

    @Override
    public FieldElement divideBySqrt(FieldElement x) {
        // Divides this element by the square root of x.
        return divide(x.sqrt());
    }

    @Override
    public FieldElement negate() {
        // In characteristic 2 every element is its own negative, so this element serves as the
        // result.
        return this;
    }

    @Override
    public FieldElement sqrt() {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.sqrtCopy(this.limbs, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public FieldElement sqrtCopy() {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.copySqrt(this.limbs, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public FieldElement transformed() {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.transform(this.limbs, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof FieldElement113))
            return false;
        obj = (FieldElement113) obj;
        // Equal only to another FieldElement113 whose limbs match according to Nat113.eq.
        return Nat113.eq(limbs, ((FieldElement113) obj).limbs);
    }

    @Override
    public int fieldSize() {
        return 113;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the limbs, passed through ArrayCopier.hash and XORed with a
        // fixed constant.
        return 0x1b971 ^ ArrayCopier.hash(limbs, 0, 2);
    }

    @Override
    public int intValue() {
        return GF2Arith.toInt(limbs);
    }

    @Override
    public FieldElement invert() {
        long[] limbs;
        limbs = Nat113.zero();
        GF2Arith.invert(this.limbs, limbs);
        return new FieldElement113(limbs);
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat113.toBigInteger(limbs);
    }

    @Override
    public boolean testBit0() {
        // Reads the lowest bit of the lowest limb.
        return (limbs[0] & 1L) != 0;
    }
}
