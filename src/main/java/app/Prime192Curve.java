/*
 * Curve over the prime field of Prime192FieldElement.Q, with fixed coefficients, group order and
 * cofactor set in the constructor. Its points and field elements are built as Prime192Point and
 * Prime192FieldElement bound to this curve.
 */
package app;

import java.math.BigInteger;
import java.security.SecureRandom;

public class Prime192Curve extends EllipticCurve.Prime {
    public static final BigInteger Q = Prime192FieldElement.Q;
    private static final FieldElement[] AFFINE_Z_COORDS = {new Prime192FieldElement(CurveConstants.ONE)};
    /**
     * Point at infinity, marked by null coordinates. Field initializers run after super(Q) and
     * before the constructor body.
     */
    protected Prime192Point infinity = new Prime192Point(this, null, null);

    @Override
    public int getFieldSize() {
        return Q.bitLength();
    }

    @Override
    public FieldElement randomFieldElement(SecureRandom secureRandom) {
        int[] x = Field163Arrays.create();
        Prime192Field.random(secureRandom, x);
        return new Prime192FieldElement(x);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Prime192FieldElement(bigInteger);
    }

    @Override
    public EcPoint getInfinity() {
        return infinity;
    }

    @Override
    public EcPoint createRawPoint(FieldElement x, FieldElement y) {
        return new Prime192Point(this, x, y);
    }

    @Override
    public EllipticCurve cloneCurve() {
        // A fresh instance rebuilds the same constants, so it shares no state with this curve.
        return new Prime192Curve();
    }

    @Override
    public boolean supportsCoordinateSystem(int i) {
        // Only coordinate system 2 is accepted, the same value the constructor stores in coord.
        return i == 2;
    }

    public Prime192Curve() {
        super(Q);
        // Coefficients a and b, group order and cofactor
        this.a = fromBigInteger(new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFC")));
        this.b = fromBigInteger(new BigInteger(1, HexParser.decode("64210519E59C80E70FA7E9AB72243049FEB8DEECC146B9B1")));
        this.order = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFF99DEF836146BC9B1B4D22831"));
        this.cofactor = BigInteger.valueOf(1);
        this.coord = 2;
    }
}
