/*
 * Defines a fixed prime-field curve on top of Curve.PrimeCurve, with a = 0, b = 7, cofactor 1 and
 * a hard-coded order, all set in the no-argument constructor. The factory overrides build
 * KeyFieldElement values and KeyPoint points for this curve type.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class KeyCurve extends Curve.PrimeCurve {
    /**
     * ZERO holds KeyFieldElement.MODULUS; the constructor passes it to super, and getFieldSize
     * reports its bit length.
     */
    public static final BigInteger ZERO = KeyFieldElement.MODULUS;
    private static final FieldElement[] BASE_POINTS = {new KeyFieldElement(CurveConstants.ONE)};
    protected KeyPoint infinity;

    @Override
    public FieldElement randomFieldElement(SecureRandom random) {
        int[] value = FieldOps.create();
        FieldRandom.fill(random, value);
        return new KeyFieldElement(value);
    }

    @Override
    public CurvePoint getInfinity() {
        return infinity;
    }

    @Override
    public int getFieldSize() {
        return ZERO.bitLength();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new KeyFieldElement(x);
    }

    @Override
    public CurvePoint createRawPoint(FieldElement x, FieldElement y) {
        return new KeyPoint(this, x, y);
    }

    @Override
    public Curve cloneCurve() {
        return new KeyCurve();
    }

    public KeyCurve() {
        super(ZERO);
        // The point at infinity has null coordinates and is built after super because it refers to
        // this curve.
        this.infinity = new KeyPoint(this, (FieldElement) null, (FieldElement) null);
        this.a = this.fromBigInteger(CurveConstants.ZERO);
        this.b = this.fromBigInteger(BigInteger.valueOf(7L));
        this.order = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
        this.cofactor = BigInteger.valueOf(1L);
        // Only coordinate system 2 is set here, matching supportsCoordinateSystem.
        this.coordinateSystem = 2;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 2;
    }
}
