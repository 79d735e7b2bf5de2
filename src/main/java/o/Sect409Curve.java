/*
 * Defines a binary-field elliptic curve of field size 409, passing 409, 87, 0, 0 to the base
 * class, with coefficient a = 1 and cofactor 2; b and the order come from HexParser.decode. Points
 * are CurveImpl instances, and each curve creates its own infinity point with null coordinates.
 * Coordinate system 6 is set as the default and is the only one supported.
 */
package o;

import java.math.BigInteger;

public class Sect409Curve extends Curve.BinaryCurve {
    private static final FieldElement[] DEFAULT_COORDINATES = new FieldElement[]{new BinaryFieldElement(CurveConstants.DEFAULT_COORDINATE)};
    /**
     * Created once per instance; getInfinity returns this same object every time.
     */
    protected CurveImpl infinity = new CurveImpl(this, null, null);

    @Override
    public CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new BinaryFieldElement(x);
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurveImpl(this, x, y);
    }

    /**
     * A fresh instance gets the same parameters, because the constructor sets all of them.
     */
    @Override
    public Curve copy() {
        return new Sect409Curve();
    }

    public Sect409Curve() {
        super(409, 87, 0, 0);
        this.coefficientA = fromBigInteger(BigInteger.valueOf(1));
        // BigInteger(1, bytes) reads the bytes as a non-negative big-endian magnitude.
        this.coefficientB = fromBigInteger(new BigInteger(1, HexParser.decode("")));
        this.order = new BigInteger(1, HexParser.decode(""));
        this.cofactor = BigInteger.valueOf(2);
        this.coordinateSystem = 6;
    }

    @Override
    public int getFieldSize() {
        return 409;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        // Agrees with the coordinateSystem value set in the constructor.
        return coord == 6;
    }
}
