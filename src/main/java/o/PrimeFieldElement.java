/*
 * Element of a prime field modulo the fixed constant Q, held as an int limb array. The arithmetic
 * methods delegate to FieldMath and FieldOps, write their result into a newly created array and
 * wrap it in a new element. Equality and hashing both derive from the limbs.
 */
package o;

import java.math.BigInteger;

public class PrimeFieldElement extends FieldElement.Base {
    public static final BigInteger Q = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F"));
    /**
     * The protected constructor stores the caller's array without copying it, so that array must
     * not be reused afterwards.
     */
    protected int[] limbs;

    protected PrimeFieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public boolean testBitZero() {
        return FieldOps.getBit(this.limbs, 0) == 1;
    }

    @Override
    public int hashCode() {
        // Mixes the modulus hash with a hash of limbs 0 to 7, so equal limb arrays give equal
        // hashes, which is what equals requires.
        return Q.hashCode() ^ ArrayCopier.hash(this.limbs, 0, 8);
    }

    @Override
    public int bitLength() {
        // Reports the bit length of the modulus Q rather than of this element's value, so zero and
        // large values give the same answer.
        return Q.bitLength();
    }

    @Override
    public BigInteger toBigInteger() {
        return FieldOps.toBigInteger(this.limbs);
    }

    @Override
    public boolean isOne() {
        return FieldOps.isOne(this.limbs);
    }

    public PrimeFieldElement(BigInteger x) {
        // Rejects null, negative values and anything at or above Q, so only 0 to Q−1 is accepted;
        // passing Q itself throws.
        if (x == null || x.signum() < 0 || x.compareTo(Q) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP256K1FieldElement");
        }
        this.limbs = FieldMath.fromBigInteger(x);
    }

    public PrimeFieldElement() {
        this.limbs = FieldOps.create();
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] result = FieldOps.create();
        // The other operand is cast to PrimeFieldElement, so mixing in another element type throws
        // ClassCastException.
        FieldMath.add(this.limbs, ((PrimeFieldElement) other).limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] result = FieldOps.create();
        FieldMath.subtract(this.limbs, ((PrimeFieldElement) other).limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] result = FieldOps.create();
        FieldMath.multiply(this.limbs, ((PrimeFieldElement) other).limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] result = FieldOps.create();
        // Division multiplies this element by the inverse of other: the inverse is written into
        // result first, then the product overwrites it in place.
        FieldMath.invert(((PrimeFieldElement) other).limbs, result);
        FieldMath.multiply(result, this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement negate() {
        int[] result = FieldOps.create();
        FieldMath.negate(this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement square() {
        int[] result = FieldOps.create();
        FieldMath.square(this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement invert() {
        int[] result = FieldOps.create();
        FieldMath.invert(this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so the current element is returned unchanged.
        if (FieldOps.isZero(x) || FieldOps.isOne(x)) {
            return this;
        }
        // fixed addition chain; the candidate root is checked by squaring it again
        int[] t1 = FieldOps.create();
        FieldMath.square(x, t1);
        FieldMath.multiply(t1, x, t1);
        int[] t2 = FieldOps.create();
        FieldMath.square(t1, t2);
        FieldMath.multiply(t2, x, t2);
        int[] t3 = FieldOps.create();
        FieldMath.mulWord(t2, 3, t3);
        FieldMath.multiply(t3, t2, t3);
        FieldMath.mulWord(t3, 3, t3);
        FieldMath.multiply(t3, t2, t3);
        FieldMath.mulWord(t3, 2, t3);
        FieldMath.multiply(t3, t1, t3);
        int[] t4 = FieldOps.create();
        FieldMath.mulWord(t3, 11, t4);
        FieldMath.multiply(t4, t3, t4);
        FieldMath.mulWord(t4, 22, t3);
        FieldMath.multiply(t3, t4, t3);
        int[] t5 = FieldOps.create();
        FieldMath.mulWord(t3, 44, t5);
        FieldMath.multiply(t5, t3, t5);
        int[] t6 = FieldOps.create();
        FieldMath.mulWord(t5, 88, t6);
        FieldMath.multiply(t6, t5, t6);
        FieldMath.mulWord(t6, 44, t5);
        FieldMath.multiply(t5, t3, t5);
        FieldMath.mulWord(t5, 3, t3);
        FieldMath.multiply(t3, t2, t3);
        FieldMath.mulWord(t3, 23, t3);
        FieldMath.multiply(t3, t4, t3);
        FieldMath.mulWord(t3, 6, t3);
        FieldMath.multiply(t3, t1, t3);
        FieldMath.mulWord(t3, 2, t3);
        // t1 is reused as scratch for the final square because its earlier value is no longer
        // needed.
        FieldMath.square(t3, t1);
        // A mismatch means x has no square root in the field, and null is returned, so callers
        // must check for null.
        return FieldOps.equal(x, t1) ? new PrimeFieldElement(t3) : null;
    }

    @Override
    public FieldElement twice() {
        int[] result = FieldOps.create();
        FieldMath.twice(this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public boolean isZero() {
        return FieldOps.isZero(this.limbs);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another PrimeFieldElement can be equal; elements of other types never are, even
        // with the same numeric value.
        if (!(obj instanceof PrimeFieldElement)) {
            return false;
        }
        return FieldOps.equal(this.limbs, ((PrimeFieldElement) obj).limbs);
    }
}
