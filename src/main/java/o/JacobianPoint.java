/*
 * Elliptic-curve point arithmetic in Jacobian coordinates that stores a second Z-slot value, a·Z⁴,
 * next to Z. Doubling reads that value so it need not rebuild powers of Z, and it can also produce
 * the result's value. Addition derives the new value from the new Z through computeZ. getCachedZ
 * fills the slot lazily, so getZCoord(1) and doubling also work on points built without it. All
 * field work goes through FieldArith on word arrays, and several temporaries are reused as result
 * storage once they are no longer read.
 */
package o;

/**
 * Elliptic curve point in Jacobian coordinates, caching a second value derived from Z.
 */
public class JacobianPoint extends ECPoint.Base {
  /**
   * In doubling and addition, d holds Z at index 0 and the cached a·Z⁴ at index 1, or null there.
   */
  JacobianPoint(Curve c, Precomp x, Precomp y, Precomp[] d) {
    super(c, x, y, d);
  }

  JacobianPoint(Curve c, Precomp x, Precomp y) {
    super(c, x, y);
  }

  /**
   * Point doubling; when {@code calculateW} is set, the cached Z-derived value of the result is computed too.
   */
  protected JacobianPoint precompute(boolean calculateW) {
    FieldElement Xp = (FieldElement) this.x;
    FieldElement Yp = (FieldElement) this.y;
    FieldElement Zp = (FieldElement) this.zs[0];
    FieldElement Wp = getCachedZ();

    // m = 3X² + W: the square is added to itself twice, and reduceCarry folds back the carries
    // from that and from adding W.
    int[] m = LongArrayFactory.create();
    FieldArith.square(Xp.words, m);
    FieldArith.reduceCarry(LongArrayFactory.addBothTo(m, m, m) + LongArrayFactory.addTo(Wp.words, m), m);
    int[] twoY = LongArrayFactory.create();
    FieldArith.twice(Yp.words, twoY);
    int[] twoYSquared = LongArrayFactory.create();
    FieldArith.multiply(twoY, Yp.words, twoYSquared);
    // s = 4·X·Y², formed as 2·(2Y²·X).
    int[] s = LongArrayFactory.create();
    FieldArith.multiply(twoYSquared, Xp.words, s);
    FieldArith.twice(s, s);
    // t = 8·Y⁴, the square of 2Y² doubled; it is used both in Y3 and in the new cached value.
    int[] t = LongArrayFactory.create();
    FieldArith.square(twoYSquared, t);
    FieldArith.twice(t, t);

    // X3 = m² − 2s, written into the array of twoYSquared, which is not read again after t was
    // formed.
    FieldElement x3 = new FieldElement(twoYSquared);
    FieldArith.square(m, x3.words);
    FieldArith.subtract(x3.words, s, x3.words);
    FieldArith.subtract(x3.words, s, x3.words);

    // Y3 = m·(s − X3) − t, stored over the array of s; s is read only by the first subtraction.
    FieldElement y3 = new FieldElement(s);
    FieldArith.subtract(s, x3.words, y3.words);
    FieldArith.multiply(y3.words, m, y3.words);
    FieldArith.subtract(y3.words, t, y3.words);

    // Z3 = 2Y·Z; when Z is one the multiply is skipped, so Z3 is just 2Y.
    FieldElement z3 = new FieldElement(twoY);
    if (!LongArrayFactory.isOne(Zp.words)) {
      FieldArith.multiply(z3.words, Zp.words, z3.words);
    }

    FieldElement w3;
    // The new cached value is 2·t·W = 16·Y⁴·a·Z⁴, which equals a·Z3⁴ because Z3⁴ = 16·Y⁴·Z⁴;
    // without calculateW it stays null and getCachedZ fills it on demand.
    if (calculateW) {
      w3 = new FieldElement(t);
      FieldArith.multiply(w3.words, Wp.words, w3.words);
      FieldArith.twice(w3.words, w3.words);
    } else {
      w3 = null;
    }

    Curve curve = getCurve();
    Precomp[] cache = {z3, w3};
    return new JacobianPoint(curve, x3, y3, cache);
  }

  @Override
  public ECPoint twice() {
    if (isInfinity()) {
      return this;
    }

    Curve curve = getCurve();

    // A point with Y zero doubles to infinity because its tangent is vertical.
    if (y.isZero()) {
      return curve.getInfinity();
    }
    return precompute(true);
  }

  @Override
  public ECPoint negate() {
    if (isInfinity()) {
      return this;
    }
    // Only Y is negated; the Z array is passed on as is, so a slot that is filled lazily is seen
    // by both points.
    return new JacobianPoint(getCurve(), x, y.negate(), zs);
  }

  @Override
  public Precomp getZCoord(int index) {
    if (index == 1) {
      return getCachedZ();
    }
    return super.getZCoord(index);
  }

  /**
   * Returns the cached Z-derived value, computing and storing it on first use.
   */
  protected FieldElement getCachedZ() {
    FieldElement p = (FieldElement) zs[1];
    // The value is computed from Z on the first call and stored in zs[1], so later calls reuse it.
    if (p == null) {
      zs[1] = p = computeZ((FieldElement) zs[0], null);
    }
    return p;
  }

  /**
   * Computes Z^4 times the curve's a value; {@code cache} may hold a precomputed Z^2.
   */
  protected FieldElement computeZ(FieldElement z, int[] cache) {
    FieldElement a = (FieldElement) getCurve().getA();
    // With Z one, a·Z⁴ is just a, so the curve's value is returned without arithmetic.
    if (z.isOne()) {
      return a;
    }
    FieldElement t = new FieldElement();

    // Without a given Z², Z² is formed in the words of t first and then squared again to give Z⁴.
    if (cache == null) {
      cache = t.words;
      FieldArith.square(z.words, cache);
    }
    FieldArith.square(cache, t.words);
    FieldArith.multiply(t.words, a.words, t.words);
    return t;
  }

  /**
   * Elliptic curve point addition
   */
  @Override
  public ECPoint add(ECPoint b) {
    if (isInfinity()) return b;
    if (b.isInfinity()) return this;
    // Only the identical object goes to twice here; equal but distinct points are caught later,
    // when both differences are zero.
    if (this == b) return twice();

    Curve curve = getCurve();

    FieldElement Xp = (FieldElement) this.x;
    FieldElement Yp = (FieldElement) this.y;
    FieldElement Zp = (FieldElement) this.zs[0];

    FieldElement Xq = (FieldElement) b.getRawXCoord();
    FieldElement Yq = (FieldElement) b.getRawYCoord();
    FieldElement Zq = (FieldElement) b.getZCoord(0);

    int[] t1 = LongArrayFactory.createExt();
    int[] t2 = LongArrayFactory.create();
    int[] t3 = LongArrayFactory.create();
    int[] t4 = LongArrayFactory.create();

    // Q's X and Y are scaled by Zp² and Zp³ so that both points share a denominator; when Zp is
    // one, Q's raw coordinates are used.
    boolean Zp2 = Zp.isOne();
    int[] Xp2d;
    int[] Yp2d;
    if (Zp2) {
      Xp2d = Xq.words;
      Yp2d = Yq.words;
    } else {
      FieldArith.square(Zp.words, t3);
      FieldArith.multiply(t3, Xq.words, t2);
      FieldArith.multiply(t3, Zp.words, t3);
      FieldArith.multiply(t3, Yq.words, t3);
      Xp2d = t2;
      Yp2d = t3;
    }

    // In the same way, P's X and Y are scaled by Zq² and Zq³.
    boolean Zq2 = Zq.isOne();
    int[] Xq2d;
    int[] Yq2d;
    if (Zq2) {
      Xq2d = Xp.words;
      Yq2d = Yp.words;
    } else {
      FieldArith.square(Zq.words, t4);
      FieldArith.multiply(t4, Xp.words, t1);
      FieldArith.multiply(t4, Zq.words, t4);
      FieldArith.multiply(t4, Yp.words, t4);
      Xq2d = t1;
      Yq2d = t4;
    }

    // A is the X difference of the scaled coordinates and t2 is the Y difference.
    int[] A = LongArrayFactory.create();
    FieldArith.subtract(Xq2d, Xp2d, A);
    FieldArith.subtract(Yq2d, Yp2d, t2);

    // If the X values are equal, equal Y values mean the same point, so it is doubled; otherwise
    // the points are negatives of each other and the sum is infinity.
    if (LongArrayFactory.isZero(A)) {
      if (LongArrayFactory.isZero(t2)) {
        return twice();
      }
      return curve.getInfinity();
    }

    // t5 = A², t6 = −A³ and t3 = A²·Xq2d.
    int[] t5 = LongArrayFactory.create();
    FieldArith.square(A, t5);
    int[] t6 = LongArrayFactory.create();
    FieldArith.multiply(t5, A, t6);
    FieldArith.multiply(t5, Xq2d, t3);
    FieldArith.negate(t6, t6);

    // t1 holds the unreduced extended product Yq2d·(−A³), which is completed once Y3 is known.
    LongArrayFactory.mul(Yq2d, t6, t1);
    // t6 becomes 2·t3 − A³, the amount subtracted from t2² to give X3.
    FieldArith.reduceCarry(LongArrayFactory.addBothTo(t3, t3, t6), t6);

    FieldElement x3 = new FieldElement(t4);
    FieldArith.square(t2, x3.words);
    FieldArith.subtract(x3.words, t6, x3.words);

    // Y3 = (t3 − X3)·t2 + t1 is accumulated in extended form and reduced once.
    FieldElement y3 = new FieldElement(t6);
    FieldArith.subtract(t3, x3.words, y3.words);
    FieldArith.multiplyAddToExt(y3.words, t2, t1);
    FieldArith.reduce(t1, y3.words);

    // Z3 = A·Zp·Zq, skipping any factor that is one.
    FieldElement z3 = new FieldElement(A);
    if (!Zp2) {
      FieldArith.multiply(z3.words, Zp.words, z3.words);
    }
    if (!Zq2) {
      FieldArith.multiply(z3.words, Zq.words, z3.words);
    }

    Precomp[] cache = new Precomp[2];
    cache[0] = z3;
    // When both inputs had Z one, Z3 equals A, so t5 = A² is already Z3² and computeZ only squares
    // once more.
    cache[1] = computeZ(z3, (Zp2 && Zq2) ? t5 : null);

    return new JacobianPoint(curve, x3, y3, cache);
  }
}
