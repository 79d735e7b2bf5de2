/*
 * Implements arithmetic in a binary field whose elements have at most 131 bits, keeping each value
 * in a three-word long array and handing the bit-level work to Field131Math and Words192. Every
 * operation allocates a fresh result array and wraps it in a new element, so arithmetic never
 * changes an existing element. Methods that take other elements cast them to Field131Element and
 * read their words directly.
 */
package o;

import java.math.BigInteger;

/**
 * Element of a binary field of size 131, held as three 64-bit words.
 */
public class Field131Element extends FieldElement.AbstractFieldElement {
    /**
     * Word 0 holds the lowest bits, which is why testBitZero reads bit zero from it.
     */
    protected long[] words;

    @Override
    public int trace() {
        return Field131Math.trace(this.words);
    }

    @Override
    public BigInteger toBigInteger() {
        return Words192.toBigInteger(this.words);
    }

    @Override
    public boolean testBitZero() {
        return (this.words[0] & 1) != 0;
    }

    // Subtraction equals addition in characteristic two.
    @Override
    public FieldElement subtract(FieldElement b) {
        return add(b);
    }

    @Override
    public FieldElement squarePow(int k) {
        // For k of zero the result is x squared zero times, which is x itself; negative k is
        // handled the same way.
        if (k < 1) {
            return this;
        }
        long[] z = Words192.create();
        Field131Math.squarePow(this.words, k, z);
        return new Field131Element(z);
    }

    @Override
    public FieldElement squarePlusProduct(FieldElement b, FieldElement c) {
        long[] a = this.words;
        long[] h = ((Field131Element) b).words;
        long[] f = ((Field131Element) c).words;
        // A 131-bit value squared or multiplied has up to 261 bits, which fits in five 64-bit
        // words. Both terms are added into this buffer, then reduced back to three words once.
        long[] tt = Words.create(5);
        Field131Math.addSquareTo(a, tt);
        Field131Math.addProductTo(h, f, tt);
        long[] z = Words192.create();
        Field131Math.reduce(tt, z);
        return new Field131Element(z);
    }

    @Override
    public FieldElement square() {
        long[] z = Words192.create();
        Field131Math.square(this.words, z);
        return new Field131Element(z);
    }

    @Override
    public FieldElement sqrt() {
        long[] z = Words192.create();
        Field131Math.sqrt(this.words, z);
        return new Field131Element(z);
    }

    @Override
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement c, FieldElement d) {
        long[] a = this.words;
        long[] h = ((Field131Element) b).words;
        long[] f = ((Field131Element) c).words;
        long[] m = ((Field131Element) d).words;
        // Both products are summed unreduced in the same five-word buffer and reduced only once.
        long[] tt = Words.create(5);
        Field131Math.addProductTo(a, h, tt);
        Field131Math.addProductTo(f, m, tt);
        long[] z = Words192.create();
        Field131Math.reduce(tt, z);
        return new Field131Element(z);
    }

    @Override
    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement c, FieldElement d) {
        // In characteristic two minus equals plus, so this runs the same computation.
        return multiplyPlusProduct(b, c, d);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        long[] z = Words192.create();
        Field131Math.multiply(this.words, ((Field131Element) b).words, z);
        return new Field131Element(z);
    }

    @Override
    public boolean isZero() {
        return Words192.isZero(this.words);
    }

    @Override
    public boolean isOne() {
        return Words192.isOne(this.words);
    }

    @Override
    public FieldElement invert() {
        long[] z = Words192.create();
        Field131Math.invert(this.words, z);
        return new Field131Element(z);
    }

    @Override
    public int hashCode() {
        // Hashes the three words and XORs the result with a fixed constant; equal elements have
        // equal words and so equal hashes.
        return ArrayCopier.hash(this.words, 0, 3) ^ 131832;
    }

    @Override
    public FieldElement halfTrace() {
        long[] z = Words192.create();
        Field131Math.halfTrace(this.words, z);
        return new Field131Element(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Field131Element)) {
            return false;
        }
        return Words192.areEqual(this.words, ((Field131Element) obj).words);
    }

    @Override
    public FieldElement divide(FieldElement b) {
        // Computes the inverse of b first, then does one multiplication.
        return multiply(b.invert());
    }

    @Override
    public FieldElement addOne() {
        long[] z = Words192.create();
        Field131Math.addOne(this.words, z);
        return new Field131Element(z);
    }

    @Override
    public FieldElement add(FieldElement b) {
        long[] z = Words192.create();
        Field131Math.add(this.words, ((Field131Element) b).words, z);
        return new Field131Element(z);
    }

    /**
     * Keeps the given array itself, not a copy, so the caller must not change that array
     * afterwards.
     */
    protected Field131Element(long[] x) {
        this.words = x;
    }

    public Field131Element(BigInteger x) {
        // Accepts only 0 through 2^131 − 1. Null, negative values and anything longer than 131
        // bits are rejected.
        if (x == null || x.signum() < 0 || x.bitLength() > 131) {
            throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
        }
        this.words = Field131Math.fromBigInteger(x);
    }

    public Field131Element() {
        this.words = Words192.create();
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    // Every element is its own negation in characteristic two.
    @Override
    public FieldElement negate() {
        return this;
    }

    @Override
    public int getFieldSize() {
        return 131;
    }
}
