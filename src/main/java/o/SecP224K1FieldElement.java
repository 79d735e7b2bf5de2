/*
 * An element of the prime field whose modulus is MODULUS, stored as seven int limbs and handled
 * through K1FieldMath and Uint224. Each arithmetic method allocates a fresh limb array, writes the
 * result into it and wraps it in a new element, leaving the receiver's and the argument's limbs
 * untouched. Binary operations expect another SecP224K1FieldElement. sqrt builds its candidate
 * with a fixed chain of squarings and multiplications, then checks it by squaring.
 */
package o;

import java.math.BigInteger;

public class SecP224K1FieldElement extends BaseFieldElement.PrimeFieldElement {
    public static final BigInteger MODULUS = new BigInteger(1, HexDecoding.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFE56D"));
    // Multiplier tried when the first candidate root does not square back to the input.
    private static final int[] CONSTANT = {868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644};
    /**
     * The protected constructor stores the given array without copying, so later writes to that
     * array change the element.
     */
    protected int[] limbs;

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BigInteger toBigInteger() {
        return Uint224.toBigInteger(this.limbs);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public boolean isOne() {
        return Uint224.isOne(this.limbs);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement add(BaseFieldElement tmpjoin) {
        int[] r = Uint224.allocate();
        // The argument is cast to SecP224K1FieldElement. Any other BaseFieldElement subclass throws
        // ClassCastException here, and in multiply, divide and subtract as well.
        K1FieldMath.add(this.limbs, ((SecP224K1FieldElement) tmpjoin).limbs, r);
        return new SecP224K1FieldElement(r);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement negate() {
        int[] r = Uint224.allocate();
        K1FieldMath.negate(this.limbs, r);
        return new SecP224K1FieldElement(r);
    }

    // Addition chain for a square root candidate; returns null when the input has no square root.
    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so the receiver is returned without any
        // computation.
        if (Uint224.isZero(x) || Uint224.isOne(x)) {
            return this;
        }
        // t1 becomes x^7 through x^2, x^3, x^6 and then x^7.
        int[] t1 = Uint224.allocate();
        K1FieldMath.square(x, t1);
        K1FieldMath.multiply(t1, x, t1);
        K1FieldMath.square(t1, t1);
        K1FieldMath.multiply(t1, x, t1);
        int[] t2 = Uint224.allocate();
        // t2 becomes x^15, from t1 squared times x.
        K1FieldMath.square(t1, t2);
        K1FieldMath.multiply(t2, x, t2);
        int[] t3 = Uint224.allocate();
        // t3 becomes x^255 (x^15 raised to 16, times x^15). The next steps give t4 = x^2047 and
        // then x^(2^19 - 1).
        K1FieldMath.squareRepeated(t2, 4, t3);
        K1FieldMath.multiply(t3, t2, t3);
        int[] t4 = Uint224.allocate();
        K1FieldMath.squareRepeated(t3, 3, t4);
        K1FieldMath.multiply(t4, t1, t4);
        K1FieldMath.squareRepeated(t4, 8, t4);
        K1FieldMath.multiply(t4, t3, t4);
        // Exponents keep the form 2^k - 1: t3 becomes 2^23 - 1, t2 becomes 2^42 - 1, t5 becomes
        // 2^84 - 1, t2 becomes 2^107 - 1 and t3 becomes 2^191 - 1.
        K1FieldMath.squareRepeated(t4, 4, t3);
        K1FieldMath.multiply(t3, t2, t3);
        K1FieldMath.squareRepeated(t3, 19, t2);
        K1FieldMath.multiply(t2, t4, t2);
        int[] t5 = Uint224.allocate();
        K1FieldMath.squareRepeated(t2, 42, t5);
        K1FieldMath.multiply(t5, t2, t5);
        K1FieldMath.squareRepeated(t5, 23, t2);
        K1FieldMath.multiply(t2, t3, t2);
        K1FieldMath.squareRepeated(t2, 84, t3);
        K1FieldMath.multiply(t3, t5, t3);
        K1FieldMath.squareRepeated(t3, 20, t3);
        K1FieldMath.multiply(t3, t4, t3);
        K1FieldMath.squareRepeated(t3, 3, t3);
        K1FieldMath.multiply(t3, x, t3);
        K1FieldMath.squareRepeated(t3, 2, t3);
        K1FieldMath.multiply(t3, x, t3);
        K1FieldMath.squareRepeated(t3, 4, t3);
        K1FieldMath.multiply(t3, t1, t3);
        // The first squaring finishes the candidate in t3, and the second puts its square in t5
        // for the comparison with x.
        K1FieldMath.square(t3, t3);
        K1FieldMath.square(t3, t5);
        if (Uint224.equal(x, t5)) {
            return new SecP224K1FieldElement(t3);
        }
        // Second attempt; if this candidate also fails to square to x, null is returned.
        K1FieldMath.multiply(t3, CONSTANT, t3);
        K1FieldMath.square(t3, t5);
        if (Uint224.equal(x, t5)) {
            return new SecP224K1FieldElement(t3);
        }
        return null;
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement addOne() {
        int[] r = Uint224.allocate();
        K1FieldMath.addOne(this.limbs, r);
        return new SecP224K1FieldElement(r);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement multiply(BaseFieldElement tmpjoin) {
        int[] r = Uint224.allocate();
        K1FieldMath.multiply(this.limbs, ((SecP224K1FieldElement) tmpjoin).limbs, r);
        return new SecP224K1FieldElement(r);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public boolean isZero() {
        return Uint224.isZero(this.limbs);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public boolean testBitZero() {
        // Reads bit 0 of the limbs, so true means the element's integer value is odd.
        return Uint224.getBit(this.limbs, 0) == 1;
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement square() {
        int[] r = Uint224.allocate();
        K1FieldMath.square(this.limbs, r);
        return new SecP224K1FieldElement(r);
    }

    @Override
    public int hashCode() {
        // Equal limbs give equal hashes, which matches equals comparing only the limbs.
        int hash = MODULUS.hashCode();
        return hash ^ IntArrays.hash(this.limbs, 0, 7);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public int bitLength() {
        // Returns the modulus bit length for every element, not the bit length of this value.
        return MODULUS.bitLength();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another SecP224K1FieldElement can be equal; other field element types holding the
        // same value compare false.
        if (!(o instanceof SecP224K1FieldElement)) {
            return false;
        }
        SecP224K1FieldElement other = (SecP224K1FieldElement) o;
        return Uint224.equal(this.limbs, other.limbs);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement divide(BaseFieldElement tmpjoin) {
        int[] r = Uint224.allocate();
        // Inverts the divisor into r, then multiplies by this, giving this times the inverse of
        // the argument.
        K1FieldMath.invert(((SecP224K1FieldElement) tmpjoin).limbs, r);
        K1FieldMath.multiply(r, this.limbs, r);
        return new SecP224K1FieldElement(r);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement twice() {
        int[] r = Uint224.allocate();
        K1FieldMath.twice(this.limbs, r);
        return new SecP224K1FieldElement(r);
    }

    @Override // o.BaseFieldElement.PrimeFieldElement
    public BaseFieldElement subtract(BaseFieldElement tmpjoin) {
        int[] r = Uint224.allocate();
        K1FieldMath.subtract(this.limbs, ((SecP224K1FieldElement) tmpjoin).limbs, r);
        return new SecP224K1FieldElement(r);
    }

    protected SecP224K1FieldElement(int[] x) {
        this.limbs = x;
    }

    public SecP224K1FieldElement(BigInteger x) {
        // Null, negative values and values at or above MODULUS are rejected, so only 0 to MODULUS
        // minus 1 reaches the conversion.
        if (x == null || x.signum() < 0 || x.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224K1FieldElement");
        }
        this.limbs = K1FieldMath.fromBigInteger(x);
    }

    public SecP224K1FieldElement() {
        // The limbs come from Uint224.allocate, and no value is set here.
        this.limbs = Uint224.allocate();
    }
}
