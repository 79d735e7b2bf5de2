/*
 * Element of the prime field modulo MODULUS, held as a 7-word int array and worked on through
 * P224Field. Each arithmetic method other than sqrt takes a new array from RandomSource.allocate,
 * has P224Field write the result into it and wraps that array, so the receiver's words stay
 * unchanged. sqrt tests the value with isSquare, then calls trySqrt until it succeeds. trySqrt
 * runs raisePower and then doubleStep on shared arrays, and the root it finds is confirmed by
 * squaring.
 */
package app;

import java.math.BigInteger;

public class P224FieldElement extends FieldElement.Prime {
    public static final BigInteger MODULUS = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF000000000000000000000001"));
    protected int[] x;

    @Override
    public BigInteger toBigInteger() {
        return RandomSource.toBigInteger(this.x);
    }

    @Override
    public boolean testBitZero() {
        return RandomSource.getBit(this.x, 0) == 1;
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] z = RandomSource.allocate();
        // other is cast to P224FieldElement, so an element of any other FieldElement class throws
        // ClassCastException.
        P224Field.subtract(this.x, ((P224FieldElement) other).x, z);
        return new P224FieldElement(z);
    }

    @Override
    public FieldElement square() {
        int[] z = RandomSource.allocate();
        P224Field.square(this.x, z);
        return new P224FieldElement(z);
    }

    @Override
    public FieldElement sqrt() {
        int[] value = this.x;
        // Zero and one are their own square roots, so the receiver itself is returned and no
        // search is run.
        if (RandomSource.isZero(value) || RandomSource.isOne(value)) {
            return this;
        }
        int[] negated = RandomSource.allocate();
        P224Field.negate(value, negated);
        // The first candidate is a random value below P.
        int[] candidate = FieldCopier.randomBelow(P224Field.P);
        int[] root = RandomSource.allocate();
        if (!isSquare(value)) {
            return null;
        }
        // retry with the next candidate until a root is found
        while (!trySqrt(negated, candidate, root)) {
            P224Field.addOne(candidate, candidate);
        }
        // candidate is no longer needed and is reused to hold the root's square, which must equal
        // the original value or null is returned.
        P224Field.square(root, candidate);
        return RandomSource.equal(value, candidate) ? new P224FieldElement(root) : null;
    }

    @Override
    public FieldElement negate() {
        int[] z = RandomSource.allocate();
        P224Field.negate(this.x, z);
        return new P224FieldElement(z);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] z = RandomSource.allocate();
        P224Field.multiply(this.x, ((P224FieldElement) other).x, z);
        return new P224FieldElement(z);
    }

    @Override
    public boolean isZero() {
        return RandomSource.isZero(this.x);
    }

    @Override
    public boolean isOne() {
        return RandomSource.isOne(this.x);
    }

    @Override
    public FieldElement invert() {
        int[] z = RandomSource.allocate();
        P224Field.invert(this.x, z);
        return new P224FieldElement(z);
    }

    @Override
    public int hashCode() {
        return MODULUS.hashCode() ^ LongArrayHasher.hash(this.x, 0, 7);
    }

    @Override
    public int getFieldSize() {
        return MODULUS.bitLength();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P224FieldElement)) {
            return false;
        }
        return RandomSource.equal(this.x, ((P224FieldElement) obj).x);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] z = RandomSource.allocate();
        // z first holds the inverse of other and is then reused in place for the product with
        // this.
        P224Field.invert(((P224FieldElement) other).x, z);
        P224Field.multiply(z, this.x, z);
        return new P224FieldElement(z);
    }

    @Override
    public FieldElement addOne() {
        int[] z = RandomSource.allocate();
        P224Field.addOne(this.x, z);
        return new P224FieldElement(z);
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] z = RandomSource.allocate();
        P224Field.add(this.x, ((P224FieldElement) other).x, z);
        return new P224FieldElement(z);
    }

    // Stores a square root of the field element in root and returns true on success.
    private static boolean trySqrt(int[] negated, int[] candidate, int[] root) {
        // d starts as the candidate and e as one, and the two are then advanced together by
        // raisePower and by up to 95 more doublings.
        int[] d = RandomSource.allocate();
        RandomSource.copy(candidate, d);
        int[] e = RandomSource.allocate();
        e[0] = 1;
        int[] f = RandomSource.allocate();
        raisePower(negated, d, e, f, root);
        int[] previousD = RandomSource.allocate();
        int[] previousE = RandomSource.allocate();
        for (int i = 1; i < 96; i++) {
            RandomSource.copy(d, previousD);
            RandomSource.copy(e, previousE);
            doubleStep(d, e, f, root);
            // When d first reaches zero, the pair saved one step earlier gives the root as
            // previousD divided by previousE.
            if (RandomSource.isZero(d)) {
                P224Field.invert(previousE, root);
                P224Field.multiply(root, previousD, root);
                return true;
            }
        }
        return false;
    }

    // Euler's criterion: value^((p - 1) / 2) == 1.
    private static boolean isSquare(int[] value) {
        int[] t1 = RandomSource.allocate();
        int[] t2 = RandomSource.allocate();
        RandomSource.copy(value, t1);
        // Each round squares t1 2^i times and multiplies by its old value, so the exponent goes 1,
        // 3, 15, 255 and reaches 2^128 − 1 after seven rounds. The 95 squarings below then make it
        // (2^128 − 1)·2^95.
        for (int i = 0; i < 7; i++) {
            RandomSource.copy(t1, t2);
            P224Field.squareN(t1, 1 << i, t1);
            P224Field.multiply(t1, t2, t1);
        }
        P224Field.squareN(t1, 95, t1);
        return RandomSource.isOne(t1);
    }

    private static void doubleStep(int[] negated, int[] d, int[] f, int[] t) {
        // The second argument and t are both computed from the old value of the first argument
        // before the add below overwrites it.
        P224Field.multiply(d, negated, d);
        P224Field.twice(d, d);
        P224Field.square(negated, t);
        P224Field.add(f, t, negated);
        P224Field.multiply(f, t, f);
        // f·t is shifted up two bits across its seven words and the carry is passed to
        // reduceCarry, so f ends as four times that product.
        P224Field.reduceCarry(BigIntArrays.shiftUpBits(7, f, 2, 0), f);
    }

    /**
     * f is seeded with the first argument, then the same chain as isSquare runs. Round i does 2^i
     * doublings and then one addStep with the d and e saved before them, for 127 doublings over
     * the seven rounds.
     */
    private static void raisePower(int[] negated, int[] d, int[] e, int[] f, int[] t) {
        RandomSource.copy(negated, f);
        int[] previousD = RandomSource.allocate();
        int[] previousE = RandomSource.allocate();
        for (int i = 0; i < 7; i++) {
            RandomSource.copy(d, previousD);
            RandomSource.copy(e, previousE);
            int steps = 1 << i;
            while (--steps >= 0) {
                doubleStep(d, e, f, t);
            }
            addStep(negated, previousD, previousE, d, e, f, t);
        }
    }

    private static void addStep(int[] negated, int[] d0, int[] e0, int[] d1, int[] e1, int[] f1, int[] t) {
        // e1·e0 is taken into t while e1 still holds its old value, because e1 is overwritten
        // further down.
        P224Field.multiply(e1, e0, t);
        P224Field.multiply(t, negated, t);
        P224Field.multiply(d1, d0, f1);
        P224Field.add(f1, t, f1);
        P224Field.multiply(d1, e0, t);
        RandomSource.copy(f1, d1);
        P224Field.multiply(e1, d0, e1);
        P224Field.add(e1, t, e1);
        P224Field.square(e1, f1);
        P224Field.multiply(f1, negated, f1);
    }

    protected P224FieldElement(int[] x) {
        this.x = x;
    }

    public P224FieldElement(BigInteger bigInteger) {
        // Accepts only values from 0 up to MODULUS − 1; null, negative and larger values throw
        // IllegalArgumentException.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224R1FieldElement");
        }
        this.x = P224Field.fromBigInteger(bigInteger);
    }

    public P224FieldElement() {
        this.x = RandomSource.allocate();
    }
}
