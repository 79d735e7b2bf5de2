/*
 * Prime field element held as an int limb array. Each arithmetic method allocates a new result
 * array, lets P256Field compute into it, and wraps it in a new element. Binary methods cast their
 * argument to this class, so an operand from another field throws ClassCastException. The
 * BigInteger constructor checks the range; the protected one stores a given array as it is.
 */
package o;

import java.math.BigInteger;

public class P256FieldElement extends FieldElement.PrimeElement {
    public static final BigInteger MODULUS = new BigInteger(1, HexParser.decode("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF"));
    /**
     * The hash reads 8 limbs; the protected constructor keeps the caller's array itself, so later
     * writes to that array change this element.
     */
    protected int[] limbs;

    @Override
    public BigInteger toBigInteger() {
        return FieldOps.toBigInteger(this.limbs);
    }

    @Override
    public boolean testBitZero() {
        return FieldOps.getBit(this.limbs, 0) == 1;
    }

    @Override
    public FieldElement add(FieldElement join) {
        int[] z = FieldOps.create();
        // The argument must be a P256FieldElement; the cast throws for any other FieldElement.
        P256Field.add(this.limbs, ((P256FieldElement) join).limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public FieldElement square() {
        int[] z = FieldOps.create();
        P256Field.square(this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so they are returned as they are.
        if (FieldOps.isZero(x) || FieldOps.isOne(x)) {
            return this;
        }
        int[] t1 = FieldOps.create();
        int[] t2 = FieldOps.create();
        // The candidate root comes from a fixed chain of squarings and multiplications, an
        // exponentiation of x in which t1 and t2 take turns as scratch and output.
        P256Field.square(x, t1);
        P256Field.multiply(t1, x, t1);
        P256Field.squareN(t1, 2, t2);
        P256Field.multiply(t2, t1, t2);
        P256Field.squareN(t2, 4, t1);
        P256Field.multiply(t1, t2, t1);
        P256Field.squareN(t1, 8, t2);
        P256Field.multiply(t2, t1, t2);
        P256Field.squareN(t2, 16, t1);
        P256Field.multiply(t1, t2, t1);
        P256Field.squareN(t1, 32, t1);
        P256Field.multiply(t1, x, t1);
        P256Field.squareN(t1, 96, t1);
        P256Field.multiply(t1, x, t1);
        // The last steps leave the candidate in t1 and its square in t2, so both are kept for the
        // check below.
        P256Field.squareN(t1, 94, t1);
        P256Field.square(t1, t2);
        // A root exists only if squaring the candidate gives back x.
        return FieldOps.equal(x, t2) ? new P256FieldElement(t1) : null;
    }

    @Override
    public FieldElement negate() {
        int[] z = FieldOps.create();
        P256Field.negate(this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public FieldElement multiply(FieldElement join) {
        int[] z = FieldOps.create();
        P256Field.multiply(this.limbs, ((P256FieldElement) join).limbs, z);
        return new P256FieldElement(z);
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
    public FieldElement invert() {
        int[] z = FieldOps.create();
        P256Field.invert(this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public int hashCode() {
        // The hash uses the same limbs that equals compares, so equal elements give equal hashes.
        return MODULUS.hashCode() ^ LongArrayHasher.hash(this.limbs, 0, 8);
    }

    @Override
    public int getFieldSize() {
        // Field size is the modulus bit length, so it is the same for every element of this class.
        return MODULUS.bitLength();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P256FieldElement)) {
            return false;
        }
        P256FieldElement p256FieldElement = (P256FieldElement) obj;
        return FieldOps.equal(this.limbs, p256FieldElement.limbs);
    }

    @Override
    public FieldElement divide(FieldElement join) {
        // Division multiplies by the inverse of join: z first holds the inverse, then it is reused
        // as the output of the product.
        int[] z = FieldOps.create();
        P256Field.invert(((P256FieldElement) join).limbs, z);
        P256Field.multiply(z, this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public FieldElement addOne() {
        int[] z = FieldOps.create();
        P256Field.addOne(this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public FieldElement subtract(FieldElement join) {
        int[] z = FieldOps.create();
        P256Field.subtract(this.limbs, ((P256FieldElement) join).limbs, z);
        return new P256FieldElement(z);
    }

    protected P256FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    public P256FieldElement(BigInteger bigInteger) {
        // Only values with 0 <= x < MODULUS are accepted; null, negative values and MODULUS itself
        // throw IllegalArgumentException.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP256R1FieldElement");
        }
        this.limbs = P256Field.fromBigInteger(bigInteger);
    }

    public P256FieldElement() {
        // The limb array comes from FieldOps.create(), the same allocator the arithmetic methods
        // use.
        this.limbs = FieldOps.create();
    }
}
