/*
 * Doubles, negates and adds points, and recovers the affine Y, for points whose y slot holds a
 * value L rather than Y. getYCoord derives Y as (L + X)·X, divided by Z when Z is not one. A point
 * with x equal to zero is a special case throughout: doubling it gives infinity, negating it
 * returns it unchanged, and getYCoord returns its raw L. add brings both operands to the common
 * factor Z1·Z2. It falls back to twice() or to the curve's infinity when the scaled x values
 * cancel.
 */
package app;

// Curve point in projective coordinates; zs[0] holds the Z coordinate.
public class ProjectivePoint extends CurvePoint.Base {

    ProjectivePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    ProjectivePoint(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        // When Z is one, each product with Z or Z² is skipped by reusing the operand: for example,
        // z1Sq is z1 itself and aZ1Sq is just a.
        boolean z1IsOne = z1.isOne();
        FieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        FieldElement z1Sq = z1IsOne ? z1 : z1.square();
        FieldElement a = curve.getA();
        FieldElement aZ1Sq = !z1IsOne ? a.multiply(z1Sq) : a;
        FieldElement t = l1.square().add(l1z1).add(aZ1Sq);
        // A zero T gives a result whose x is zero and whose y is sqrt(b). It is built with the
        // two-argument constructor, so no Z array is passed.
        if (t.isZero()) {
            return new ProjectivePoint(curve, t, curve.getB().sqrt());
        }
        FieldElement x3 = t.square();
        FieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        FieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        FieldElement[] zs3 = {z3};
        return new ProjectivePoint(curve, x3, l3, zs3);
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return this;
        }
        FieldElement l1 = this.y;
        // A fresh one-element array holds the same Z element, so the result does not share this
        // point's Z array.
        FieldElement[] zs1 = new FieldElement[1];
        FieldElement z1 = zs1[0] = this.zs[0];
        Curve curve = this.curve;
        FieldElement negatedL = l1.add(z1);
        return new ProjectivePoint(curve, x1, negatedL, zs1);
    }

    @Override
    public FieldElement getYCoord() {
        FieldElement x1 = this.x;
        FieldElement l1 = this.y;
        // Example with Z equal to one: Y = (L + X)·X and no division is done.
        if (!isInfinity() && !x1.isZero()) {
            FieldElement y1 = l1.add(x1).multiply(x1);
            FieldElement z1 = this.zs[0];
            return !z1.isOne() ? y1.divide(z1) : y1;
        }
        return l1;
    }

    @Override
    public boolean getCompressionYTilde() {
        FieldElement x1 = getRawXCoord();
        if (x1.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != x1.testBitZero();
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        FieldElement x2 = other.getRawXCoord();
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = other.getRawYCoord();
        FieldElement z2 = other.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        // Cross-scaling: u2 = X2·Z1 and s2 = L2·Z1, and below x1 and s1 are scaled by Z2, so both
        // sides share the factor Z1·Z2. Multiplications by a Z equal to one are skipped.
        FieldElement u2;
        FieldElement s2;
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        FieldElement s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        FieldElement lSum = s1.add(s2);
        FieldElement xSum = x1.add(u2);
        // xSum is zero when the scaled x values cancel. If lSum also cancels, the sum is computed
        // as twice(); otherwise the result is the curve's infinity.
        if (xSum.isZero()) {
            if (lSum.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // When the other point has x zero, this point is normalized to affine form and the sum
        // uses the slope (Y + L2)/X. The result's Z is set from CurveConstants.ONE.
        if (x2.isZero()) {
            CurvePoint normalized = normalize();
            FieldElement xn = normalized.getXCoord();
            FieldElement yn = normalized.getYCoord();
            FieldElement slope = yn.add(l2).divide(xn);
            x3 = slope.square().add(slope).add(xn).add(curve.getA());
            if (x3.isZero()) {
                return new ProjectivePoint(curve, x3, curve.getB().sqrt());
            }
            l3 = slope.multiply(xn.add(x3)).add(x3).add(yn).divide(x3).add(x3);
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            // General case: X3 = (lSum·X1)·(lSum·U2) and Z3 = lSum·xSum²·Z2·Z1, skipping any
            // factor that is one. L3 combines lSum·U2 + xSum² with that scaled value and L1 + Z1
            // through squarePlusProduct.
            FieldElement xSumSq = xSum.square();
            FieldElement lSumX1 = lSum.multiply(x1);
            FieldElement lSumU2 = lSum.multiply(u2);
            x3 = lSumX1.multiply(lSumU2);
            // As in doubling, a zero X3 produces an x-zero point with y equal to sqrt(b).
            if (x3.isZero()) {
                return new ProjectivePoint(curve, x3, curve.getB().sqrt());
            }
            FieldElement scaled = lSum.multiply(xSumSq);
            if (!z2IsOne) {
                scaled = scaled.multiply(z2);
            }
            l3 = lSumU2.add(xSumSq).squarePlusProduct(scaled, l1.add(z1));
            z3 = !z1IsOne ? scaled.multiply(z1) : scaled;
        }
        FieldElement[] zs3 = {z3};
        return new ProjectivePoint(curve, x3, l3, zs3);
    }
}
