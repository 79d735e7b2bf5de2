/*
 * Element of the prime field modulo Q, stored as an int array that SecP192K1FieldOps works on,
 * while Field163Arrays supplies creation plus zero, one, bit and equality tests over that array.
 * Each arithmetic method writes its result into a newly created array and wraps it in a new
 * element. Operands are cast to SecP192K1FieldElement, so passing another element type throws
 * ClassCastException.
 */
package app;

import java.math.BigInteger;

public class SecP192K1FieldElement extends FieldElement.Prime {
    public static final BigInteger Q = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFEE37"));
    /**
     * Value in the array form used by SecP192K1FieldOps. The protected constructor stores the
     * given array itself, without copying it.
     */
    protected int[] x;

    @Override
    public int getFieldSize() {
        return Q.bitLength();
    }

    @Override
    public boolean isZero() {
        return Field163Arrays.isZero(this.x);
    }

    @Override
    public boolean testBitZero() {
        // True when bit 0 of the stored value is set, that is, when its integer form is odd.
        return Field163Arrays.getBit(this.x, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return Field163Arrays.toBigInteger(this.x);
    }

    @Override
    public FieldElement addOne() {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.addOne(this.x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public FieldElement negate() {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.negate(this.x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] z = Field163Arrays.create();
        // Division is done by inverting the divisor and then multiplying, with z used as both an
        // input and the output of the multiply.
        SecP192K1FieldOps.invert(((SecP192K1FieldElement) other).x, z);
        SecP192K1FieldOps.multiply(z, this.x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.add(this.x, ((SecP192K1FieldElement) other).x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public FieldElement square() {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.square(this.x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.multiply(this.x, ((SecP192K1FieldElement) other).x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public boolean isOne() {
        return Field163Arrays.isOne(this.x);
    }

    @Override
    public FieldElement invert() {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.invert(this.x, z);
        return new SecP192K1FieldElement(z);
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] z = Field163Arrays.create();
        SecP192K1FieldOps.subtract(this.x, ((SecP192K1FieldElement) other).x, z);
        return new SecP192K1FieldElement(z);
    }

    // Square root by a fixed chain of squarings and multiplications; null when there is none
    @Override
    public FieldElement sqrt() {
        int[] x = this.x;
        // Zero and one are their own square roots, so they are returned unchanged without running
        // the chain.
        if (!Field163Arrays.isZero(x) && !Field163Arrays.isOne(x)) {
            int[] t1 = Field163Arrays.create();
            // Each step builds a higher power of x from earlier ones. t1 to t4 are reused as
            // scratch arrays, so later steps overwrite earlier intermediates, and the call order
            // cannot be rearranged.
            SecP192K1FieldOps.square(x, t1);
            SecP192K1FieldOps.multiply(t1, x, t1);
            int[] t2 = Field163Arrays.create();
            SecP192K1FieldOps.square(t1, t2);
            SecP192K1FieldOps.multiply(t2, x, t2);
            int[] t3 = Field163Arrays.create();
            SecP192K1FieldOps.squareN(t2, 3, t3);
            SecP192K1FieldOps.multiply(t3, t2, t3);
            SecP192K1FieldOps.squareN(t3, 2, t3);
            SecP192K1FieldOps.multiply(t3, t1, t3);
            SecP192K1FieldOps.squareN(t3, 8, t1);
            SecP192K1FieldOps.multiply(t1, t3, t1);
            SecP192K1FieldOps.squareN(t1, 3, t3);
            SecP192K1FieldOps.multiply(t3, t2, t3);
            int[] t4 = Field163Arrays.create();
            SecP192K1FieldOps.squareN(t3, 16, t4);
            SecP192K1FieldOps.multiply(t4, t1, t4);
            SecP192K1FieldOps.squareN(t4, 35, t1);
            SecP192K1FieldOps.multiply(t1, t4, t1);
            SecP192K1FieldOps.squareN(t1, 70, t4);
            SecP192K1FieldOps.multiply(t4, t1, t4);
            SecP192K1FieldOps.squareN(t4, 19, t1);
            SecP192K1FieldOps.multiply(t1, t3, t1);
            SecP192K1FieldOps.squareN(t1, 20, t1);
            SecP192K1FieldOps.multiply(t1, t3, t1);
            SecP192K1FieldOps.squareN(t1, 4, t1);
            SecP192K1FieldOps.multiply(t1, t2, t1);
            SecP192K1FieldOps.squareN(t1, 6, t1);
            SecP192K1FieldOps.multiply(t1, t2, t1);
            SecP192K1FieldOps.square(t1, t1);
            // The candidate root in t1 is squared once more into t2 and compared with x. A
            // mismatch means x has no square root.
            SecP192K1FieldOps.square(t1, t2);
            if (Field163Arrays.equal(x, t2)) {
                return new SecP192K1FieldElement(t1);
            }
            return null;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecP192K1FieldElement)) {
            return false;
        }
        return Field163Arrays.equal(this.x, ((SecP192K1FieldElement) obj).x);
    }

    @Override
    public int hashCode() {
        // Mixes the hash of the modulus with a hash of x over 6 ints from index 0, so values that
        // equals finds equal, by comparing their arrays, hash alike.
        return Q.hashCode() ^ ArrayCopier.hash(this.x, 0, 6);
    }

    protected SecP192K1FieldElement(int[] x) {
        this.x = x;
    }

    public SecP192K1FieldElement(BigInteger bigInteger) {
        // Accepts only 0 <= value < Q, and null, negative or too-large values are rejected rather
        // than reduced.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(Q) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP192K1FieldElement");
        }
        this.x = SecP192K1FieldOps.fromBigInteger(bigInteger);
    }

    public SecP192K1FieldElement() {
        this.x = Field163Arrays.create();
    }
}
