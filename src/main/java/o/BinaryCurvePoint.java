/*
 * Implements doubling, negation and addition of binary-field curve points, keeping one z
 * coordinate next to x and the lambda value held in y. Each operation skips multiplications where
 * a z is one and returns a new point rather than changing this one. A point with x equal to zero
 * is treated as its own negative: negate returns it unchanged, twice returns infinity, and add
 * routes it through an affine branch.
 */
package o;

// Point on a binary-field curve stored in lambda coordinates.
public class BinaryCurvePoint extends CurvePoint.AbstractBinary {
  @Override
  public CurvePoint twice() {
    if (isInfinity()) {
      return this;
    }
    Curve curve = getCurve();
    FieldElement x1 = this.x;
    // A point with x zero is its own negative, so doubling it gives infinity.
    if (x1.isZero()) {
      return curve.getInfinity();
    }
    FieldElement l1 = y;
    FieldElement z1 = zs[0];
    boolean z1IsOne = z1.isOne();
    FieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
    FieldElement z1Sq = z1IsOne ? z1 : z1.square();
    FieldElement a = curve.getA();
    FieldElement aZ1Sq = z1IsOne ? a : a.multiply(z1Sq);
    FieldElement t = l1.square().add(l1z1).add(aZ1Sq);
    // A zero t means the doubled point has x zero, and that point is built as (0, sqrt(b)) because
    // y squared equals b there.
    if (t.isZero()) {
      return new BinaryCurvePoint(curve, t, curve.getB().sqrt());
    }
    FieldElement x3 = t.square();
    FieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
    FieldElement l3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);
    FieldElement[] zCoords = {z3};
    return new BinaryCurvePoint(curve, x3, l3, zCoords);
  }

  @Override
  public CurvePoint negate() {
    if (isInfinity()) {
      return this;
    }
    FieldElement x = this.x;
    if (x.isZero()) {
      return this;
    }
    FieldElement l = y;
    FieldElement[] zCoords = new FieldElement[1];
    FieldElement z = zCoords[0] = zs[0];
    Curve curve = this.curve;
    // Negation adds z to the lambda coordinate and keeps x and z as they are.
    FieldElement negatedL = l.add(z);
    return new BinaryCurvePoint(curve, x, negatedL, zCoords);
  }

  @Override
  public FieldElement getYCoord() {
    FieldElement x = this.x;
    FieldElement l = y;
    if (!isInfinity() && !x.isZero()) {
      // Derives y as (lambda + x) times x, divided by z unless z is one; at infinity or with x
      // zero the raw lambda is returned instead.
      FieldElement yCoord = l.add(x).multiply(x);
      FieldElement z = zs[0];
      return !z.isOne() ? yCoord.divide(z) : yCoord;
    }
    return l;
  }

  @Override
  public boolean getCompressionYTilde() {
    FieldElement x = getRawXCoord();
    if (x.isZero()) {
      return false;
    }
    // The compression bit compares bit zero of the raw lambda and x values, and x zero always
    // yields false.
    return getRawYCoord().testBitZero() != x.testBitZero();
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
      // Swapping the operands sends the x-zero point through the x2-zero branch below.
      return other.add(this);
    }
    FieldElement l1 = y;
    FieldElement z1 = zs[0];
    FieldElement l2 = other.getRawYCoord();
    FieldElement z2 = other.getZCoord(0);
    boolean z1IsOne = z1.isOne();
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
    FieldElement a = s1.add(s2);
    FieldElement b = x1.add(u2);
    // Equal cross-multiplied x values mean either the same point, which is doubled, or its
    // negative, which sums to infinity.
    if (b.isZero()) {
      if (a.isZero()) {
        return twice();
      }
      return curve.getInfinity();
    }
    FieldElement x3;
    FieldElement l3;
    FieldElement z3;
    if (x2.isZero()) {
      // The other point has x == 0, so add using this point's affine coordinates.
      CurvePoint normalized = normalize();
      FieldElement px = normalized.getXCoord();
      FieldElement py = normalized.getYCoord();
      FieldElement l = py.add(l2).divide(px);
      x3 = l.square().add(l).add(px).add(curve.getA());
      if (x3.isZero()) {
        return new BinaryCurvePoint(curve, x3, curve.getB().sqrt());
      }
      l3 = l.multiply(px.add(x3)).add(x3).add(py).divide(x3).add(x3);
      // The affine result gets a z equal to one.
      z3 = curve.fromBigInteger(NumberConstants.ONE);
    } else {
      FieldElement bSq = b.square();
      FieldElement au1 = a.multiply(x1);
      FieldElement au2 = a.multiply(u2);
      x3 = au1.multiply(au2);
      if (x3.isZero()) {
        return new BinaryCurvePoint(curve, x3, curve.getB().sqrt());
      }
      FieldElement abz2 = a.multiply(bSq);
      if (!z2IsOne) {
        abz2 = abz2.multiply(z2);
      }
      l3 = au2.add(bSq).squarePlusProduct(abz2, l1.add(z1));
      z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
    }
    FieldElement[] zCoords = {z3};
    return new BinaryCurvePoint(curve, x3, l3, zCoords);
  }

  BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
    super(curve, x, y, zs);
  }

  BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y) {
    super(curve, x, y);
  }
}
