/*
 * Doubles, adds and negates curve points in Jacobian form, where (x, y, z) means the affine point
 * (x/z^2, y/z^3), working on limb arrays through FieldOps. Infinity and coinciding or opposite
 * points are handled first, multiplications by a z equal to one are skipped, scratch arrays are
 * reused in a fixed order, and each result is a new point.
 */
package o;

// Point in Jacobian coordinates (x, y, z) on a curve over the field of FieldOps.
public class JacobianCurvePoint extends CurvePoint.PrimeFieldPoint {
    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }

        Curve N = getCurve();
        CurveFieldElement Y = (CurveFieldElement)this.y;
        // A point with y = 0 is its own negative, so doubling it gives infinity.
        if (Y.isZero()) {
            return N.getInfinity();
        }
        CurveFieldElement X = (CurveFieldElement)this.x, Z = (CurveFieldElement)this.zs[0];

        int[]
                T1 = IntArrays.create(),
                T2 = IntArrays.create(),
                T3 = IntArrays.create();

        FieldOps.square(Y.limbs, T3);                           // T3 = y^2
        int[] T4 = IntArrays.create();
        FieldOps.square(T3, T4);                                // T4 = y^4

        boolean isOneZ = Z.isOne();

        int[] z2 = Z.limbs;

        if (!isOneZ)
        {
            FieldOps.square(Z.limbs, T2);                       // T2 = z^2
            z2 = T2;
        }

        // Must run before the next line, which overwrites T2 and so the z^2 held there when z is
        // not one.
        FieldOps.subtract(X.limbs, z2, T1);                     // T1 = x - z^2
        FieldOps.add(X.limbs, z2, T2);                          // T2 = x + z^2
        FieldOps.multiply(T2, T1, T2);                          // T2 = x^2 - z^4
        // 3(x^2 - z^4) equals the doubling slope 3x^2 + a·z^4 only for a curve with a = -3.
        FieldOps.reduceCarry(IntArrays.addBothTo(T2, T2, T2), T2);  // T2 = 3 * (x^2 - z^4)
        FieldOps.multiply(T3, X.limbs, T3);                     // T3 = x * y^2
        // Shifting left two bits makes T3 = 4·x·y^2; reduceCarry folds the bits shifted out of the
        // top word back in.
        FieldOps.reduceCarry(BigIntArrays.shiftUpBits(5, T3, 2, 0), T3);
        // T1 = 8·y^4 by a three-bit shift, the last read of y^4 in T4.
        FieldOps.reduceCarry(BigIntArrays.shiftUpBitsTo(5, T4, 3, 0, T1), T1);
        CurveFieldElement R = new CurveFieldElement(T4);
        // New x = T2^2 - 2·T3, subtracting T3 twice instead of doubling it.
        FieldOps.square(T2, R.limbs);
        FieldOps.subtract(R.limbs, T3, R.limbs);
        FieldOps.subtract(R.limbs, T3, R.limbs);
        CurveFieldElement S = new CurveFieldElement(T3);
        // New y = T2·(T3 - new x) - 8·y^4, and the new z below is 2·y·z.
        FieldOps.subtract(T3, R.limbs, S.limbs);
        FieldOps.multiply(S.limbs, T2, S.limbs);
        FieldOps.subtract(S.limbs, T1, S.limbs);
        CurveFieldElement M = new CurveFieldElement(T2);
        FieldOps.twice(Y.limbs, M.limbs);                       // M.x = 2 * y
        if (!isOneZ)
        {
            FieldOps.multiply(M.limbs, Z.limbs, M.limbs);       // M.x = 2 * y * z
        }
        FieldElement[] TT = new FieldElement[1];
        TT[0] = M;
        return new JacobianCurvePoint(N, R, S, TT);
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        return new JacobianCurvePoint(curve, x, y.negate(), zs);
    }

    @Override
    public CurvePoint add(CurvePoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // Only a reference check; equal points held in different objects are caught below when
        // both differences are zero.
        if (this == b) {
            return twice();
        }

        Curve N = getCurve();
        CurveFieldElement X1 = (CurveFieldElement)this.x, Y1 = (CurveFieldElement)this.y, X2 = (CurveFieldElement)b.getRawX(), Y2 = (CurveFieldElement)b.getRawY();
        CurveFieldElement Z1 = (CurveFieldElement)this.zs[0],  Z2 = (CurveFieldElement)b.getZ(0);

        int[]
                T1 = IntArrays.createWide(),
                T2 = IntArrays.create(),
                T3 = IntArrays.create(),
                T4 = IntArrays.create();

        boolean Z1IsOne = Z1.isOne();
        int[] U2, S2;
        // Brings b to this point's scale: U2 = X2·Z1^2 and S2 = Y2·Z1^3, or the raw coordinates
        // when Z1 is one.
        if (Z1IsOne) {
            U2 = X2.limbs;
            S2 = Y2.limbs;
        } else {
            FieldOps.square(Z1.limbs, T3);                      // T3 = Z1^2
            FieldOps.multiply(T3, X2.limbs, T2);                // T2 = X2 * Z1^2
            FieldOps.multiply(T3, Z1.limbs, T3);                // T3 = Z1^3
            FieldOps.multiply(T3, Y2.limbs, T3);                // T3 = Y2 * Z1^3
            U2 = T2;
            S2 = T3;
        }

        boolean Z2IsOne = Z2.isOne();
        int[] U1, S1;
        if (Z2IsOne) {
            U1 = X1.limbs;
            S1 = Y1.limbs;
        } else {
            FieldOps.square(Z2.limbs, T4);                      // T4 = Z2^2
            FieldOps.multiply(T4, X1.limbs, T1);                // T1 = X1 * Z2^2
            FieldOps.multiply(T4, Z2.limbs, T4);                // T4 = Z2^3
            FieldOps.multiply(T4, Y1.limbs, T4);                // T4 = Y1 * Z2^3
            U1 = T1;
            S1 = T4;
        }

        // U and T2 are the x and y differences after both points are scaled to a common z; U = 0
        // means equal x.
        int[] U = IntArrays.create();
        FieldOps.subtract(U1, U2, U);                           // U = U1 - U2
        FieldOps.subtract(S1, S2, T2);                          // T2 = S1 - S2
        if (IntArrays.isZero(U)) {
            if (IntArrays.isZero(T2)) {
                // this == b ==> dispatch to this.twice()
                return twice();
            }
            // this == -b, return infinity.
            return N.getInfinity();
        }

        FieldOps.square(U, T3);                                 // T3 = U^2
        int[] G = IntArrays.create();
        FieldOps.multiply(T3, U, G);                            // G = U^3
        FieldOps.multiply(T3, U1, T3);                          // T3 = U1 * U^2
        FieldOps.negate(G, G);
        // S1·(-U^3) stays an unreduced ten-word product in T1 so T2·(U1·U^2 - new x) can be added
        // to it and both reduced once, giving new y. U1 may be held in T1, which is why its last
        // use comes just before.
        IntArrays.multiply(S1, G, T1);
        // G becomes 2·U1·U^2 - U^3, so new x = T2^2 - G = T2^2 + U^3 - 2·U1·U^2.
        FieldOps.reduceCarry(IntArrays.addBothTo(T3, T3, G), G);

        CurveFieldElement R = new CurveFieldElement(T4);
        FieldOps.square(T2, R.limbs);
        FieldOps.subtract(R.limbs, G, R.limbs);
        CurveFieldElement S = new CurveFieldElement(G);
        FieldOps.subtract(T3, R.limbs, S.limbs);
        FieldOps.multiplyAddToWide(S.limbs, T2, T1);
        FieldOps.reduce(T1, S.limbs);
        CurveFieldElement M = new CurveFieldElement(U);
        if (!Z1IsOne) {
            FieldOps.multiply(M.limbs, Z1.limbs, M.limbs);
        }
        if (!Z2IsOne) {
            FieldOps.multiply(M.limbs, Z2.limbs, M.limbs);
        }

        FieldElement[] TT = new FieldElement[1];
        TT[0] = M;
        return new JacobianCurvePoint(N, R, S, TT);
    }


    JacobianCurvePoint(Curve N, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(N, x, y, zs);
    }

    JacobianCurvePoint(Curve N, FieldElement x, FieldElement y) {
        super(N, x, y);
    }
}
