/*
 * Implements point doubling, negation and addition in projective coordinates, where x = X/Z² and y
 * = Y/Z³. Each result is assembled from scratch limb arrays filled by CurveField and FixedNat
 * routines. Several scratch arrays are finally wrapped as the output coordinates, so the order in
 * which each array is last read and then overwritten matters. A Z equal to one lets either routine
 * skip multiplications. Addition falls back to doubling when both inputs turn out to be the same
 * point.
 */
package app;

/**
 * Curve point in projective coordinates over a fixed-size field; Z is kept in zs[0].
 */
public class FixedCurvePoint extends CurvePoint.ProjectivePoint {
    /**
     * Evaluates M = 3(X−Z²)(X+Z²), X3 = M² − 2S, Y3 = M(S − X3) − T and Z3 = 2·Y·Z, where S and T
     * are scaled X·Y² and Y⁴ terms. A point with Y zero doubles to infinity.
     */
    @Override
    public CurvePoint twice() {
        int[] z1Squared;
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FixedFieldElement y1 = (FixedFieldElement) this.y;
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        FixedFieldElement x1 = (FixedFieldElement) this.x;
        FixedFieldElement z1 = (FixedFieldElement) zs[0];
        int[] t1 = FixedNat.create();
        int[] t2 = FixedNat.create();
        int[] y1Squared = FixedNat.create();
        CurveField.square(y1.limbs, y1Squared);
        int[] t = FixedNat.create();
        CurveField.square(y1Squared, t);
        boolean z1IsOne = z1.isOne();
        if (z1IsOne) {
            // When Z is one, Z² equals Z, so its limbs are borrowed; they are only read below.
            z1Squared = z1.limbs;
        } else {
            CurveField.square(z1.limbs, t2);
            z1Squared = t2;
        }
        CurveField.subtract(x1.limbs, z1Squared, t1);
        CurveField.add(x1.limbs, z1Squared, t2);
        CurveField.multiply(t2, t1, t2);
        // Adding the product to itself twice triples it; reduce32 folds the returned carry word
        // back into the field.
        CurveField.reduce32(FixedNat.addBothTo(t2, t2, t2), t2);
        // y1Squared becomes the scaled X·Y² term S and t1 the scaled Y⁴ term T, each with its
        // shift carry folded back by reduce32.
        CurveField.multiply(y1Squared, x1.limbs, y1Squared);
        CurveField.reduce32(LimbShifts.shiftUpBits(5, y1Squared, 2, 0), y1Squared);
        CurveField.reduce32(LimbShifts.shiftUpBitsInto(5, t, 3, 0, t1), t1);
        // x3 takes over t, y3 takes over y1Squared and z3 takes over t2, so each buffer is read
        // for the last time before or while it is wrapped.
        FixedFieldElement x3 = new FixedFieldElement(t);
        CurveField.square(t2, x3.limbs);
        CurveField.subtract(x3.limbs, y1Squared, x3.limbs);
        // Subtracting S twice forms M² − 2S without a separate doubling step.
        CurveField.subtract(x3.limbs, y1Squared, x3.limbs);
        FixedFieldElement y3 = new FixedFieldElement(y1Squared);
        CurveField.subtract(y1Squared, x3.limbs, y3.limbs);
        CurveField.multiply(y3.limbs, t2, y3.limbs);
        CurveField.subtract(y3.limbs, t1, y3.limbs);
        FixedFieldElement z3 = new FixedFieldElement(t2);
        CurveField.twice(y1.limbs, z3.limbs);
        if (!z1IsOne) {
            CurveField.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        return new FixedCurvePoint(curve, x3, y3, new FieldElement[]{z3});
    }

    /**
     * Only Y changes sign; the new point is given this point's zs array as is.
     */
    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        return new FixedCurvePoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    /**
     * With H = U1 − U2 and R = S1 − S2, computes X3 = R² + H³ − 2V, Y3 = R(V − X3) − S1·H³ and Z3
     * = H·Z1·Z2, where V = U1·H². The identity check is by reference, so an equal but distinct
     * point reaches the H = 0 branch instead.
     */
    @Override
    public CurvePoint add(CurvePoint other) {
        int[] u2;
        int[] s2;
        int[] u1;
        int[] s1;
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        Curve curve = getCurve();
        FixedFieldElement x1 = (FixedFieldElement) this.x;
        FixedFieldElement y1 = (FixedFieldElement) this.y;
        FixedFieldElement x2 = (FixedFieldElement) other.getRawXCoord();
        FixedFieldElement y2 = (FixedFieldElement) other.getRawYCoord();
        FixedFieldElement z1 = (FixedFieldElement) zs[0];
        FixedFieldElement z2 = (FixedFieldElement) other.getZCoord(0);
        int[] tt1 = FixedNat.createExt();
        int[] t2 = FixedNat.create();
        int[] t3 = FixedNat.create();
        int[] t4 = FixedNat.create();
        boolean z1IsOne = z1.isOne();
        // Z1 of one leaves X2 and Y2 as U2 and S2; otherwise U2 = X2·Z1² and S2 = Y2·Z1³.
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            CurveField.square(z1.limbs, t3);
            CurveField.multiply(t3, x2.limbs, t2);
            CurveField.multiply(t3, z1.limbs, t3);
            CurveField.multiply(t3, y2.limbs, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        // The same scaling applied to this point by Z2 gives U1 and S1.
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            CurveField.square(z2.limbs, t4);
            CurveField.multiply(t4, x1.limbs, tt1);
            CurveField.multiply(t4, z2.limbs, t4);
            CurveField.multiply(t4, y1.limbs, t4);
            u1 = tt1;
            s1 = t4;
        }
        int[] h = FixedNat.create();
        // u2 may live in t2 and s2 in t3, so both differences must be taken before t2 and t3 are
        // overwritten.
        CurveField.subtract(u1, u2, h);
        CurveField.subtract(s1, s2, t2);
        // Same x: either the same point (double it) or opposite points (infinity).
        if (FixedNat.isZero(h)) {
            if (FixedNat.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        CurveField.square(h, t3);
        int[] g = FixedNat.create();
        CurveField.multiply(t3, h, g);
        // tt1 may hold U1, so V = H²·U1 is formed here before FixedNat.mul reuses tt1 for the
        // unreduced product S1·(−H³).
        CurveField.multiply(t3, u1, t3);
        CurveField.negate(g, g);
        FixedNat.mul(s1, g, tt1);
        // g becomes V + V − H³, that is 2V − H³, with the carry folded in by reduce32.
        CurveField.reduce32(FixedNat.addBothTo(t3, t3, g), g);
        FixedFieldElement x3 = new FixedFieldElement(t4);
        CurveField.square(t2, x3.limbs);
        CurveField.subtract(x3.limbs, g, x3.limbs);
        FixedFieldElement y3 = new FixedFieldElement(g);
        CurveField.subtract(t3, x3.limbs, y3.limbs);
        // Accumulates R·(V − X3) onto the double-width S1·(−H³) and reduces once, yielding Y3.
        CurveField.multiplyAddToExt(y3.limbs, t2, tt1);
        CurveField.reduce(tt1, y3.limbs);
        // H itself becomes Z3 before the optional multiplications by Z1 and Z2.
        FixedFieldElement z3 = new FixedFieldElement(h);
        if (!z1IsOne) {
            CurveField.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        if (!z2IsOne) {
            CurveField.multiply(z3.limbs, z2.limbs, z3.limbs);
        }
        return new FixedCurvePoint(curve, x3, y3, new FieldElement[]{z3});
    }

    /**
     * Wraps the given zs array as the Z coordinates; add and twice pass one-element arrays.
     */
    FixedCurvePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    FixedCurvePoint(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }
}
