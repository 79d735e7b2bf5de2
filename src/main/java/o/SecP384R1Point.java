/*
 * Implements negation, doubling and addition for points on a 384-bit prime curve. Each coordinate
 * is twelve 32-bit words, in Jacobian form with a single z. Modular arithmetic goes through
 * Field384, and raw word operations go through BigIntArrays and BigIntShift; reduce32 folds a
 * carry word back into the field. Both twice and add skip multiplications when a z equals one.
 * Results are returned with a computed z rather than normalized.
 */
package o;

public class SecP384R1Point extends EcPoint.PrimeCurvePoint {
    SecP384R1Point(EcCurve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    SecP384R1Point(EcCurve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    // Point doubling in Jacobian coordinates.
    @Override
    public EcPoint twice() {
        // The point at infinity doubles to itself.
        if (isInfinity()) {
            return this;
        }
        EcCurve curve = getCurve();
        Field384Element y1 = (Field384Element) this.y;
        // A y of zero means the tangent is vertical, so the double is infinity; continuing would
        // also produce z3 = 2·y·z = 0.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        Field384Element x1 = (Field384Element) this.x;
        Field384Element z1 = (Field384Element) this.zs[0];
        int[] t1 = BigIntArrays.create(12);
        int[] t2 = BigIntArrays.create(12);
        int[] ySquared = BigIntArrays.create(12);
        Field384.square(y1.words, ySquared);
        int[] yFourth = BigIntArrays.create(12);
        Field384.square(ySquared, yFourth);
        // When z1 is one, z1² is z1 itself, so its words are reused and a squaring is skipped.
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.words;
        if (!z1IsOne) {
            Field384.square(z1.words, t2);
            z1Squared = t2;
        }
        // These steps compute M = 3·(x1 − z1²)(x1 + z1²) into t2, which is 3x1² − 3z1⁴, the slope
        // term for a curve with a = −3. addBothTo adds t2 three times and returns a carry word
        // that reduce32 folds back.
        Field384.subtract(x1.words, z1Squared, t1);
        Field384.add(x1.words, z1Squared, t2);
        Field384.multiply(t2, t1, t2);
        Field384.reduce32(BigIntArrays.addBothTo(12, t2, t2, t2), t2);
        // ySquared becomes S = 4·x1·y1². The factor 4 comes from a two-bit left shift, and
        // reduce32 reduces the bits shifted out.
        Field384.multiply(ySquared, x1.words, ySquared);
        Field384.reduce32(BigIntArrays.shiftUpBits(12, ySquared, 2, 0), ySquared);
        // t1 becomes 8·y1⁴ through a three-bit shift of yFourth into t1.
        Field384.reduce32(BigIntArrays.shiftUpBitsTo(12, yFourth, 3, 0, t1), t1);
        // y1⁴ is no longer needed, so its buffer is reused for x3 = M² − 2S.
        Field384Element x3 = new Field384Element(yFourth);
        Field384.square(t2, x3.words);
        Field384.subtract(x3.words, ySquared, x3.words);
        Field384.subtract(x3.words, ySquared, x3.words);
        // The buffer for S is reused for y3 = M·(S − x3) − 8y1⁴. S − x3 is written in place before
        // the multiply.
        Field384Element y3 = new Field384Element(ySquared);
        Field384.subtract(ySquared, x3.words, y3.words);
        Field384.multiply(y3.words, t2, y3.words);
        Field384.subtract(y3.words, t1, y3.words);
        // t2 still holds M until the multiply above, so its buffer becomes free only here for z3 =
        // 2·y1·z1.
        Field384Element z3 = new Field384Element(t2);
        Field384.twice(y1.words, z3.words);
        if (!z1IsOne) {
            Field384.multiply(z3.words, z1.words, z3.words);
        }
        return new SecP384R1Point(curve, x3, y3, new FieldElement[]{z3});
    }

    @Override
    public EcPoint negate() {
        if (isInfinity()) {
            return this;
        }
        return new SecP384R1Point(this.curve, this.x, this.y.negate(), this.zs);
    }

    // Point addition in Jacobian coordinates.
    @Override
    public EcPoint add(EcPoint other) {
        // Infinity is the identity, so if either operand is infinity the other is returned
        // unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only object identity is checked here. Equal points held in distinct objects are caught
        // later, when both h and r are zero.
        if (this == other) {
            return twice();
        }
        EcCurve curve = getCurve();
        Field384Element x1 = (Field384Element) this.x;
        Field384Element y1 = (Field384Element) this.y;
        Field384Element x2 = (Field384Element) other.getRawX();
        Field384Element y2 = (Field384Element) other.getRawY();
        Field384Element z1 = (Field384Element) this.zs[0];
        Field384Element z2 = (Field384Element) other.getZ(0);
        // tt1 and tt2 are 24-word buffers for unreduced double-width products; t3 and t4 hold
        // 12-word field values.
        int[] tt1 = BigIntArrays.create(24);
        int[] tt2 = BigIntArrays.create(24);
        int[] t3 = BigIntArrays.create(12);
        int[] t4 = BigIntArrays.create(12);
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // u2 = x2·z1² and s2 = y2·z1³ move the other point's coordinates onto this point's z. Both
        // are skipped when z1 is one.
        if (z1IsOne) {
            u2 = x2.words;
            s2 = y2.words;
        } else {
            Field384.square(z1.words, t3);
            Field384.multiply(t3, x2.words, tt2);
            Field384.multiply(t3, z1.words, t3);
            Field384.multiply(t3, y2.words, t3);
            u2 = tt2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        // Likewise, u1 = x1·z2² and s1 = y1·z2³ are computed, or taken directly from this point
        // when z2 is one.
        if (z2IsOne) {
            u1 = x1.words;
            s1 = y1.words;
        } else {
            Field384.square(z2.words, t4);
            Field384.multiply(t4, x1.words, tt1);
            Field384.multiply(t4, z2.words, t4);
            Field384.multiply(t4, y1.words, t4);
            u1 = tt1;
            s1 = t4;
        }
        int[] h = BigIntArrays.create(12);
        Field384.subtract(u1, u2, h);
        int[] r = BigIntArrays.create(12);
        Field384.subtract(s1, s2, r);
        // h = u1 − u2 and r = s1 − s2. A zero h means equal x. If r is also zero the points are
        // the same, so the sum is their double; otherwise one is the negative of the other, and
        // the sum is infinity.
        if (BigIntArrays.isZero(12, h)) {
            return BigIntArrays.isZero(12, r) ? twice() : curve.getInfinity();
        }
        // t3 = h² and g = h³, then t3 becomes V = u1·h².
        Field384.square(h, t3);
        int[] g = BigIntArrays.create(12);
        Field384.multiply(t3, h, g);
        Field384.multiply(t3, u1, t3);
        // g is negated to −h³ before forming the double-width s1·g product in tt1. g is then
        // reused to hold V + V − h³.
        Field384.negate(g, g);
        BigIntShift.multiply(s1, g, tt1);
        Field384.reduce32(BigIntArrays.addBothTo(12, t3, t3, g), g);
        // t4 is no longer needed, so its buffer becomes x3 = r² − (2V − h³).
        Field384Element x3 = new Field384Element(t4);
        Field384.square(r, x3.words);
        Field384.subtract(x3.words, g, x3.words);
        Field384Element y3 = new Field384Element(g);
        Field384.subtract(t3, x3.words, y3.words);
        BigIntShift.multiply(y3.words, r, tt2);
        Field384.subtractExt(tt1, tt2, tt1);
        Field384.reduce(tt1, y3.words);
        // h's buffer becomes z3 = h·z1·z2, with each multiply skipped when that z is one.
        Field384Element z3 = new Field384Element(h);
        if (!z1IsOne) {
            Field384.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            Field384.multiply(z3.words, z2.words, z3.words);
        }
        return new SecP384R1Point(curve, x3, y3, new FieldElement[]{z3});
    }
}
