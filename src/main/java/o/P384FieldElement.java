/*
 * Prime field element stored as 12 int limbs. Every BigIntArrays call passes that length
 * explicitly. Each arithmetic method allocates a new 12-limb result, computes into it through
 * P384Field, and wraps it in a new element. Binary methods cast the argument to this class, so
 * mixing in an element from another field throws ClassCastException.
 */
package o;

import java.math.BigInteger;

public class P384FieldElement extends FieldElement.PrimeElement {
    public static final BigInteger MODULUS = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFF"));
    /**
     * Limb count is 12, which the hash and all BigIntArrays calls rely on; the protected
     * constructor keeps the caller's array itself, so later writes to it change this element.
     */
    protected int[] limbs;

    @Override
    public BigInteger toBigInteger() {
        return BigIntArrays.toBigInteger(12, this.limbs);
    }

    @Override
    public boolean testBitZero() {
        return BigIntArrays.getBit(this.limbs, 0) == 1;
    }

    @Override
    public FieldElement add(FieldElement join) {
        int[] z = BigIntArrays.create(12);
        // The argument must be a P384FieldElement; the cast throws for any other FieldElement.
        P384Field.add(this.limbs, ((P384FieldElement) join).limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public FieldElement square() {
        int[] z = BigIntArrays.create(12);
        P384Field.square(this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so they are returned unchanged.
        if (BigIntArrays.isZero(12, x) || BigIntArrays.isOne(12, x)) {
            return this;
        }
        // Square root needs four scratch arrays, because some intermediate powers must survive
        // until later steps of the chain.
        int[] t1 = BigIntArrays.create(12);
        int[] t2 = BigIntArrays.create(12);
        int[] t3 = BigIntArrays.create(12);
        int[] t4 = BigIntArrays.create(12);
        // The candidate root is a fixed chain of squarings and multiplications of x; t1 and t4
        // keep intermediate powers that are multiplied back in later.
        P384Field.square(x, t1);
        P384Field.multiply(t1, x, t1);
        P384Field.squareN(t1, 2, t2);
        P384Field.multiply(t2, t1, t2);
        P384Field.square(t2, t2);
        P384Field.multiply(t2, x, t2);
        P384Field.squareN(t2, 5, t3);
        P384Field.multiply(t3, t2, t3);
        P384Field.squareN(t3, 5, t4);
        P384Field.multiply(t4, t2, t4);
        P384Field.squareN(t4, 15, t2);
        P384Field.multiply(t2, t4, t2);
        P384Field.squareN(t2, 2, t3);
        // t1 is combined with t3 here and multiplied back in after the 33 squarings; t4 from the
        // first 15 squarings is reused after the second run of 15.
        P384Field.multiply(t1, t3, t1);
        P384Field.squareN(t3, 28, t3);
        P384Field.multiply(t2, t3, t2);
        P384Field.squareN(t2, 60, t3);
        P384Field.multiply(t3, t2, t3);
        P384Field.squareN(t3, 120, t2);
        P384Field.multiply(t2, t3, t2);
        P384Field.squareN(t2, 15, t2);
        P384Field.multiply(t2, t4, t2);
        P384Field.squareN(t2, 33, t2);
        P384Field.multiply(t2, t1, t2);
        P384Field.squareN(t2, 64, t2);
        P384Field.multiply(t2, x, t2);
        // The last 30 squarings put the candidate in t1, apart from t2, so t2 can hold its square
        // for the check below.
        P384Field.squareN(t2, 30, t1);
        P384Field.square(t1, t2);
        // A root exists only if squaring the candidate gives back x.
        return BigIntArrays.equal(12, x, t2) ? new P384FieldElement(t1) : null;
    }

    @Override
    public FieldElement negate() {
        int[] z = BigIntArrays.create(12);
        P384Field.negate(this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public FieldElement multiply(FieldElement join) {
        int[] z = BigIntArrays.create(12);
        P384Field.multiply(this.limbs, ((P384FieldElement) join).limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public boolean isZero() {
        return BigIntArrays.isZero(12, this.limbs);
    }

    @Override
    public boolean isOne() {
        return BigIntArrays.isOne(12, this.limbs);
    }

    @Override
    public FieldElement invert() {
        int[] z = BigIntArrays.create(12);
        P384Field.invert(this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public int hashCode() {
        // The hash covers all 12 limbs that equals compares, so equal elements hash the same.
        return MODULUS.hashCode() ^ LongArrayHasher.hash(this.limbs, 0, 12);
    }

    @Override
    public int getFieldSize() {
        // Field size is the modulus bit length, so it is the same for every element.
        return MODULUS.bitLength();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P384FieldElement)) {
            return false;
        }
        P384FieldElement p384FieldElement = (P384FieldElement) obj;
        return BigIntArrays.equal(12, this.limbs, p384FieldElement.limbs);
    }

    @Override
    public FieldElement divide(FieldElement join) {
        // Division inverts join into z, then reuses z as the output of the product with this
        // element.
        int[] z = BigIntArrays.create(12);
        P384Field.invert(((P384FieldElement) join).limbs, z);
        P384Field.multiply(z, this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public FieldElement addOne() {
        int[] z = BigIntArrays.create(12);
        P384Field.addOne(this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public FieldElement subtract(FieldElement join) {
        int[] z = BigIntArrays.create(12);
        P384Field.subtract(this.limbs, ((P384FieldElement) join).limbs, z);
        return new P384FieldElement(z);
    }

    protected P384FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    public P384FieldElement(BigInteger bigInteger) {
        // Only values with 0 <= x < MODULUS are accepted; null, negative values and MODULUS itself
        // throw IllegalArgumentException.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP384R1FieldElement");
        }
        this.limbs = P384Field.fromBigInteger(bigInteger);
    }

    public P384FieldElement() {
        // The default element gets a new 12-limb array from BigIntArrays.create.
        this.limbs = BigIntArrays.create(12);
    }
}
