/*
 * Point arithmetic for a binary-field curve point stored as X, L and a single Z (zs[0]), where the
 * y field carries L rather than the affine y. twice, add and negate never modify this point: they
 * return new points, or this point itself when no change is needed. They work on the raw
 * coordinates and skip multiplications by Z when Z is one. Each of them treats a point whose X is
 * zero apart, and any result with X zero is rebuilt with the square root of the curve's b as its
 * second coordinate.
 */
package app;

public class BinaryFieldPoint extends CurvePoint.BinaryField {
    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        // Doubling a point with X zero gives infinity here, before any Z work is done.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = y;
        FieldElement z1 = zs[0];
        // Caching this flag lets each step below skip a multiplication when Z is already one.
        boolean z1IsOne = z1.isOne();
        FieldElement l1z1 = l1;
        if (!z1IsOne) {
            l1z1 = l1.multiply(z1);
        }
        FieldElement z1Squared = z1;
        if (!z1IsOne) {
            z1Squared = z1.square();
        }
        FieldElement a = curve.getA();
        if (!z1IsOne) {
            a = a.multiply(z1Squared);
        }
        // t = L² + L·Z + a·Z², e.g. with Z = 1 it is L² + L + a; it becomes the new X as t² and,
        // scaled by Z², the new Z.
        FieldElement t = l1.square().add(l1z1).add(a);
        // A zero t makes X3 = t² zero, so the result is built as the X-zero point with y = sqrt(b)
        // instead of a projective triple.
        if (t.isZero()) {
            return new BinaryFieldPoint(curve, t, curve.getB().sqrt());
        }
        FieldElement x3 = t.square();
        FieldElement z3 = t;
        if (!z1IsOne) {
            z3 = t.multiply(z1Squared);
        }
        FieldElement x1z1 = x1;
        if (!z1IsOne) {
            x1z1 = x1.multiply(z1);
        }
        // The new L combines X·Z, t and L·Z through squarePlusProduct, then X3 and Z3 are added
        // in.
        FieldElement l3 = x1z1.squarePlusProduct(t, l1z1).add(x3).add(z3);
        FieldElement[] zs3 = {z3};
        return new BinaryFieldPoint(curve, x3, l3, zs3);
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        // A point with X zero is returned unchanged, as its own negative.
        if (x1.isZero()) {
            return this;
        }
        FieldElement l1 = y;
        FieldElement[] zs1 = {zs[0]};
        // Negation keeps X and Z and adds Z to L, the projective form of adding one to L/Z.
        return new BinaryFieldPoint(this.curve, x1, l1.add(zs1[0]), zs1);
    }

    @Override
    public FieldElement getYCoord() {
        FieldElement x1 = this.x;
        FieldElement l1 = y;
        // At infinity or with X zero, the stored second coordinate is returned as is.
        if (isInfinity() || x1.isZero()) {
            return l1;
        }
        // y = (L + X)·X, divided by Z only when Z is not one.
        FieldElement y1 = l1.add(x1).multiply(x1);
        FieldElement z1 = zs[0];
        if (!z1.isOne()) {
            y1 = y1.divide(z1);
        }
        return y1;
    }

    @Override
    public boolean getCompressionYTilde() {
        FieldElement x1 = getRawXCoord();
        // False when X is zero; otherwise true exactly when bit zero of the raw L differs from bit
        // zero of the raw X.
        return !x1.isZero() && getRawYCoord().testBitZero() != x1.testBitZero();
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
            // Two X-zero points sum to infinity; otherwise the operands are swapped so the
            // x2.isZero() branch below handles this X-zero point as the second operand.
            return x2.isZero() ? curve.getInfinity() : other.add(this);
        }
        FieldElement l1 = y;
        FieldElement z1 = zs[0];
        FieldElement l2 = other.getRawYCoord();
        FieldElement z2 = other.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        FieldElement u2 = x2;
        FieldElement s2 = l2;
        // Cross-multiplying by the other Z puts both points over a common denominator: u2 = X2·Z1
        // and s2 = L2·Z1 here, X1·Z2 and L1·Z2 below.
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        }
        boolean z2IsOne = z2.isOne();
        FieldElement s1 = l1;
        if (!z2IsOne) {
            // From here on x1 holds X1·Z2, not the raw X1.
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        }
        FieldElement a = s1.add(s2);
        FieldElement b = x1.add(u2);
        if (b.isZero()) {
            // both points share x: either the same point or opposite points
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // With the other X zero, this point is normalized and the sum is computed in affine form
        // with slope (y1 + L2)/x1, giving a result with Z = 1.
        if (x2.isZero()) {
            CurvePoint normalized = normalize();
            FieldElement normalizedX = normalized.getXCoord();
            FieldElement normalizedY = normalized.getYCoord();
            FieldElement slope = normalizedY.add(l2).divide(normalizedX);
            x3 = slope.square().add(slope).add(normalizedX).add(curve.getA());
            if (x3.isZero()) {
                return new BinaryFieldPoint(curve, x3, curve.getB().sqrt());
            }
            l3 = slope.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            z3 = curve.fromInteger(CurveConstants.ONE);
        } else {
            FieldElement bSquared = b.square();
            FieldElement au1 = a.multiply(x1);
            FieldElement au2 = a.multiply(u2);
            // X3 = (A·X1Z2)·(A·X2Z1) with A = L1Z2 + L2Z1; a zero X3 means the sum is the X-zero
            // point.
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new BinaryFieldPoint(curve, x3, curve.getB().sqrt());
            }
            FieldElement abz2 = a.multiply(bSquared);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(bSquared).squarePlusProduct(abz2, l1.add(z1));
            // Z3 = A·B²·Z2·Z1, where each Z factor is skipped when it is one.
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        FieldElement[] zs3 = {z3};
        return new BinaryFieldPoint(curve, x3, l3, zs3);
    }

    BinaryFieldPoint(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    BinaryFieldPoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
