/*
 * Stores an element of a 193-bit binary field as an array of 64-bit words and implements the
 * FieldElement operations on it. Each arithmetic method gets a fresh result array from FieldOps,
 * passes the bit-level work to LongArrayOps, and wraps the result in a new instance, so the
 * operands are left unchanged. Operands are cast to this class, so passing another FieldElement
 * implementation throws ClassCastException.
 */
package app;

import java.math.BigInteger;

public class BinaryFieldElement extends FieldElement.Base {

    @Override
    public int getUsedLength() {
        return LongArrayOps.degree(words);
    }

    @Override
    public int getFieldSize() {
        return 193;
    }

    @Override
    public BigInteger toBigInteger() {
        return FieldOps.toBigInteger(words);
    }

    @Override
    public boolean testBitZero() {
        return (words[0] & 1L) != 0L;
    }

    @Override
    public FieldElement add(final FieldElement b) {
        return subtract(b);
    }

    @Override
    public FieldElement squareN(final int n) {
        // A zero or negative count returns this element unchanged. For n = 3, the first squaring
        // happens below and the loop adds two more, giving this element raised to the 8th power.
        if (n < 1) {
            return this;
        }
        final long[] ret = FieldOps.newArray();
        LongArrayOps.squareInto(words, ret);
        FieldElement r = new BinaryFieldElement(ret);
        for (int i = 1; i < n; ++i) {
            r = r.square();
        }
        return r;
    }

    @Override
    public FieldElement mulAdd(final FieldElement b, final FieldElement c) {
        // Computes this + b·c: the wide temporary buffer is seeded from this element, the
        // unreduced product b·c is accumulated onto it, and only then is the sum reduced to field
        // size.
        final long[] aa = words;
        final long[] bb = ((BinaryFieldElement) b).words;
        final long[] cc = ((BinaryFieldElement) c).words;
        final long[] ret = FieldOps.newTempArray();
        LongArrayOps.expand(aa, ret);
        LongArrayOps.multiplyAccumulate(bb, cc, ret);
        final long[] reduced = FieldOps.newArray();
        LongArrayOps.reduceInto(ret, reduced);
        return new BinaryFieldElement(reduced);
    }

    @Override
    public FieldElement square() {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.squareInto(words, ret);
        return new BinaryFieldElement(ret);
    }

    @Override
    public FieldElement sqrt() {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.sqrtInto(words, ret);
        return new BinaryFieldElement(ret);
    }

    @Override
    public FieldElement mulAddMul(final FieldElement b, final FieldElement c, final FieldElement d) {
        // Computes this·b + c·d by accumulating both unreduced products in one temporary buffer,
        // so the reduction runs once rather than once per product.
        final long[] aa = words;
        final long[] bb = ((BinaryFieldElement) b).words;
        final long[] cc = ((BinaryFieldElement) c).words;
        final long[] dd = ((BinaryFieldElement) d).words;
        final long[] ret = FieldOps.newTempArray();
        LongArrayOps.multiplyAccumulate(aa, bb, ret);
        LongArrayOps.multiplyAccumulate(cc, dd, ret);
        final long[] reduced = FieldOps.newArray();
        LongArrayOps.reduceInto(ret, reduced);
        return new BinaryFieldElement(reduced);
    }

    @Override
    public FieldElement multiplyAddMultiply(final FieldElement b, final FieldElement c, final FieldElement d) {
        return mulAddMul(b, c, d);
    }

    @Override
    public FieldElement multiply(final FieldElement b) {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.multiplyInto(words, ((BinaryFieldElement) b).words, ret);
        return new BinaryFieldElement(ret);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isZero() {
        return FieldOps.isZero(words);
    }

    @Override
    public boolean isOne() {
        return FieldOps.isOne(words);
    }

    @Override
    public FieldElement invert() {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.invertInto(words, ret);
        return new BinaryFieldElement(ret);
    }

    @Override
    public FieldElement normalize() {
        return this;
    }

    @Override
    public int hashCode() {
        // A 193-bit value needs four 64-bit words, since three give only 192 bits, so words 0
        // through 3 are hashed.
        return 0x1d731f ^ ArrayCopier.hashRange(words, 0, 4);
    }

    @Override
    public FieldElement frobenius() {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.frobeniusInto(words, ret);
        return new BinaryFieldElement(ret);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BinaryFieldElement)) {
            return false;
        }
        final BinaryFieldElement o = (BinaryFieldElement) other;
        return FieldOps.arrayEquals(words, o.words);
    }

    @Override
    public FieldElement divide(final FieldElement b) {
        // Costs one inversion plus one multiplication.
        return multiply(b.invert());
    }

    @Override
    public FieldElement halfTrace() {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.halfTrace(words, ret);
        return new BinaryFieldElement(ret);
    }

    @Override
    public FieldElement subtract(final FieldElement b) {
        final long[] ret = FieldOps.newArray();
        LongArrayOps.addInto(words, ((BinaryFieldElement) b).words, ret);
        return new BinaryFieldElement(ret);
    }

    /**
     * Keeps the given array itself rather than a copy, so later changes the caller makes to that
     * array also change this element.
     */
    protected BinaryFieldElement(final long[] x) {
        this.words = x;
    }

    public BinaryFieldElement(final BigInteger x) {
        // Accepts 0 through 2^193 − 1. The value 2^193 − 1 has bitLength 193 and passes, while
        // 2^193 has bitLength 194 and is rejected, as are null and negative values.
        if (x == null || x.signum() < 0 || x.bitLength() > 193) {
            throw new IllegalArgumentException("x value invalid for SecT193FieldElement");
        }

        this.words = LongArrayOps.fromBigInteger(x);
    }

    public BinaryFieldElement() {
        this.words = FieldOps.newArray();
    }

    protected long[] words;
}
