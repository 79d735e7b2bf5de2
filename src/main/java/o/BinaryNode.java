/*
 * Implements point arithmetic for a curve over a binary field where each point holds X, a second
 * coordinate L and a single Z in zs[0], with infinity and the X = 0 point handled separately. add
 * cross-multiplies by the other point's Z so both operands share a denominator. It then doubles,
 * returns infinity, takes an affine route through normalize when the other X is zero, or builds a
 * new projective point. twice and negate work on the same (X, L, Z) triple, and getY turns L back
 * into a Y coordinate as (L + X)·X, divided by Z when Z is not one.
 */
package o;

public class BinaryNode extends CurvePoint.BinaryFieldPoint {

    @Override
    public CurvePoint add(CurvePoint other) {
        // Infinity is the identity, so if either operand is infinity the other one is returned
        // unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        FieldElement x2 = other.getRawX();
        // If the receiver's X is zero and so is the other's, the sum is infinity; otherwise the
        // operands are swapped so the code below always runs with a nonzero X1 on the receiver.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = zs[0];
        FieldElement l2 = other.getRawY();
        FieldElement z2 = other.getZ(0);
        boolean z1IsOne = z1.isOne();
        FieldElement u2;
        FieldElement s2;
        // Scaling the other point's coordinates by Z1 and ours by Z2 puts both on the common
        // denominator Z1·Z2; the isOne checks only skip multiplications that would change nothing.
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
        // Field addition here is the characteristic-two sum, so b is zero exactly when the scaled
        // X values match, and a is zero exactly when the scaled L values match.
        FieldElement a = s1.add(s2);
        FieldElement b = x1.add(u2);
        // Same X and same L means the same point, which must go through twice; same X with
        // different L means the other point is the negation, so the sum is infinity.
        if (b.isZero()) {
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // When the other point has X zero, its L is used as is against the normalized receiver, so
        // this branch yields Z equal to one.
        if (x2.isZero()) {
            CurvePoint normalized = normalize();
            FieldElement normalizedX = normalized.getX();
            FieldElement normalizedY = normalized.getY();
            FieldElement l = normalizedY.add(l2).divide(normalizedX);
            x3 = l.square().add(l).add(normalizedX).add(curve.getA());
            // A zero X3 has no usable L from these formulas, so the point with X zero and Y equal
            // to the square root of b is built directly, here and in the projective branch.
            if (x3.isZero()) {
                return new BinaryNode(curve, x3, curve.getB().sqrt());
            }
            l3 = l.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            z3 = curve.elementOf(CurveConstants.ONE);
        } else {
            FieldElement bSquared = b.square();
            FieldElement au1 = a.multiply(x1);
            FieldElement au2 = a.multiply(u2);
            // X3 is (a·X1)·(a·U2); the separate products are kept because L3 and Z3 reuse a·U2 and
            // a·b²·Z2.
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new BinaryNode(curve, x3, curve.getB().sqrt());
            }
            FieldElement abz2 = a.multiply(bSquared);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(bSquared).squarePlusProduct(abz2, l1.add(z1));
            // Z3 equals a·b²·Z1·Z2, with each Z factor dropped when it is one.
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        return new BinaryNode(curve, x3, l3, new FieldElement[]{z3});
    }

    BinaryNode(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    BinaryNode(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public boolean compressedYBit() {
        FieldElement rawX = getRawX();
        // A zero X gives false whatever L holds; otherwise the bit is whether the lowest bits of
        // raw L and raw X differ.
        if (rawX.isZero()) {
            return false;
        }
        return getRawY().lowestBit() != rawX.lowestBit();
    }

    @Override
    public FieldElement getY() {
        FieldElement x1 = this.x;
        FieldElement l1 = this.y;
        // Infinity and the X-zero point return their stored L as Y, since (L + X)·X would give
        // zero when X is zero.
        if (isInfinity() || x1.isZero()) {
            return l1;
        }
        FieldElement y1 = l1.add(x1).multiply(x1);
        FieldElement z1 = zs[0];
        if (!z1.isOne()) {
            y1 = y1.divide(z1);
        }
        return y1;
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        // A point with X zero is its own negation, as negate also shows, so doubling it gives
        // infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = this.y;
        FieldElement z1 = zs[0];
        boolean z1IsOne = z1.isOne();
        FieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        FieldElement z1Squared = z1IsOne ? z1 : z1.square();
        // t = L² + L·Z + a·Z²; with Z equal to one this reduces to L² + L + a.
        FieldElement t = l1.square().add(l1z1).add(z1IsOne ? curve.getA() : curve.getA().multiply(z1Squared));
        // A zero t makes X3 zero, so the X-zero point is returned, as in add.
        if (t.isZero()) {
            return new BinaryNode(curve, t, curve.getB().sqrt());
        }
        // X3 = t² and Z3 = t·Z², while L3 combines (X·Z)² with t and L·Z through
        // squarePlusProduct, then adds X3 and Z3.
        FieldElement x3 = t.square();
        FieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        FieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new BinaryNode(curve, x3, l3, new FieldElement[]{z3});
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
        // Negation keeps X and Z and adds Z to L; in characteristic two adding Z twice cancels, so
        // negating twice gives back the original coordinates.
        FieldElement z1 = zs[0];
        return new BinaryNode(this.curve, x1, l1.add(z1), new FieldElement[]{z1});
    }
}
