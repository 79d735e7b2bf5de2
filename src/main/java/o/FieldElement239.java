/*
 * Arithmetic for 239-bit binary field elements, each held as an array of long limbs that
 * Sect239Helper and FieldOps operate on. Every arithmetic method allocates a fresh result array,
 * has the helper fill it from this element's limbs and any operand's limbs, and wraps it in a new
 * instance. Negation returns the element itself, so the field has characteristic two and addition
 * doubles as subtraction. The fused methods accumulate two unreduced products in one wide
 * temporary and reduce only once at the end.
 */
package o;

import java.math.BigInteger;

public class FieldElement239
extends FieldElement.Base {
    protected long[] limbs;
    /**
     * The array is stored as given, not copied, so whoever passes it must not change it
     * afterwards.
     */
    protected FieldElement239(long[] limbs) {
        this.limbs = limbs;
    }
    public FieldElement239(BigInteger value) {
        // Accepts only 0 up to 2^239 - 1: for example 2^239 has bitLength 240 and is rejected, as
        // are null and negative values.
        if (value == null || value.signum() < 0 || value.bitLength() > 239) throw new IllegalArgumentException("x value invalid for SecT239FieldElement");
        this.limbs = Sect239Helper.fromBigInteger(value);
    }
    @Override
    public boolean isZero() {
        return FieldOps.isZero(this.limbs);
    }
    @Override
    public boolean isOne() {
        return FieldOps.isOne(this.limbs);
    }
    @Override
    public boolean testBit0() {
        // Bit 0 of the lowest limb is the constant coefficient.
        return (this.limbs[0] & 1L) != 0L;
    }
    @Override
    public BigInteger toBigInteger() {
        return FieldOps.toBigInteger(this.limbs);
    }
    @Override
    public int getFieldSize() {
        return 239;
    }
    @Override
    public FieldElement add(FieldElement other) {
        return this.addElement(other);
    }
    @Override
    public FieldElement addElement(FieldElement other) {
        long[] result = FieldOps.allocate();
        // The cast means both operands must be FieldElement239; any other FieldElement fails with
        // ClassCastException.
        Sect239Helper.add(this.limbs, ((FieldElement239)other).limbs, result);
        return new FieldElement239(result);
    }
    @Override
    public FieldElement multiply(FieldElement other) {
        long[] result = FieldOps.allocate();
        Sect239Helper.multiply(this.limbs, ((FieldElement239)other).limbs, result);
        return new FieldElement239(result);
    }
    @Override
    public FieldElement multiplyMinusProduct(FieldElement first, FieldElement second, FieldElement third) {
        // In characteristic two a product minus a product equals their sum, so the additive
        // version gives the same result.
        return this.multiplyAddInvert(first, second, third);
    }
    // this * first + second * third, accumulated in a wide buffer and reduced once
    @Override
    public FieldElement multiplyAddInvert(FieldElement first, FieldElement second, FieldElement third) {
        long[] own = this.limbs;
        long[] firstLimbs = ((FieldElement239)first).limbs;
        long[] secondLimbs = ((FieldElement239)second).limbs;
        long[] thirdLimbs = ((FieldElement239)third).limbs;
        long[] ext = FieldOps.allocateTemp();
        Sect239Helper.multiplyAddToExt(own, firstLimbs, ext);
        // The second product is added onto the first in ext rather than overwriting it, which is
        // why one reduce covers both terms.
        Sect239Helper.multiplyAddToExt(secondLimbs, thirdLimbs, ext);
        long[] result = FieldOps.allocate();
        Sect239Helper.reduce(ext, result);
        return new FieldElement239(result);
    }
    @Override
    public FieldElement square() {
        long[] result = FieldOps.allocate();
        Sect239Helper.square(this.limbs, result);
        return new FieldElement239(result);
    }
    // this^2 + first * second, accumulated in a wide buffer and reduced once
    @Override
    public FieldElement squareAddToProduct(FieldElement first, FieldElement second) {
        long[] own = this.limbs;
        long[] firstLimbs = ((FieldElement239)first).limbs;
        long[] secondLimbs = ((FieldElement239)second).limbs;
        long[] ext = FieldOps.allocateTemp();
        Sect239Helper.squareToExt(own, ext);
        Sect239Helper.multiplyAddToExt(firstLimbs, secondLimbs, ext);
        long[] result = FieldOps.allocate();
        Sect239Helper.reduce(ext, result);
        return new FieldElement239(result);
    }
    @Override
    public FieldElement squareN(int count) {
        // Squaring zero times is the identity, so any count of 0 or below returns this element
        // unchanged.
        if (count < 1) {
            return this;
        }
        long[] result = FieldOps.allocate();
        Sect239Helper.squareN(this.limbs, count, result);
        return new FieldElement239(result);
    }
    @Override
    public FieldElement invert() {
        long[] result = FieldOps.allocate();
        Sect239Helper.invert(this.limbs, result);
        return new FieldElement239(result);
    }
    @Override
    public FieldElement negate() {
        // With characteristic two, -x equals x.
        return this;
    }
    @Override
    public FieldElement sqrt() {
        long[] result = FieldOps.allocate();
        Sect239Helper.sqrt(this.limbs, result);
        return new FieldElement239(result);
    }
    @Override
    public boolean isElement() {
        return true;
    }
    @Override
    public int bitLength() {
        return Sect239Helper.countBits(this.limbs);
    }
    @Override
    public FieldElement half() {
        long[] result = FieldOps.allocate();
        Sect239Helper.half(this.limbs, result);
        return new FieldElement239(result);
    }
    @Override
    public boolean equals(Object object) {
        FieldElement239 other;
        if (object == this) {
            return true;
        }
        if (!(object instanceof FieldElement239)) {
            return false;
        }
        // Only another FieldElement239 with equal limbs compares equal, so elements of other field
        // types never match.
        return FieldOps.equal(this.limbs, (other = (FieldElement239)object).limbs);
    }
    @Override
    public int hashCode() {
        // Equal elements have equal limbs, so XOR-ing a fixed constant into the limb hash keeps
        // hashCode consistent with equals.
        return 0x16CAFFE ^ ArrayCopier.hash(this.limbs, 0, 4);
    }
    @Override
    public FieldElement multiplyByHalf(FieldElement other) {
        // Computes this times half of the operand, halving first and then multiplying.
        return this.multiply(other.half());
    }
    @Override
    public FieldElement twice() {
        long[] result = FieldOps.allocate();
        Sect239Helper.twice(this.limbs, result);
        return new FieldElement239(result);
    }
    public FieldElement239() {
        // Uses a fresh array from FieldOps.allocate, the same way every arithmetic result is
        // created.
        this.limbs = FieldOps.allocate();
    }
}
