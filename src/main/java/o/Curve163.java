/*
 * Binary-field elliptic curve of degree 163 whose parameters come from fixed hex constants; it
 * creates BinaryFieldElement values and AffinePoint points, and cloneCurve rebuilds a copy from
 * those same constants.
 */
package o;

import java.math.BigInteger;

public class Curve163 extends Curve.Base {
    private static final FieldElement[] ZERO_ELEMENTS = new FieldElement[]{new BinaryFieldElement(NumberConstants.ZERO)};
    /**
     * Point at infinity with null coordinates, created once per curve and returned by getInfinity.
     */
    protected AffinePoint infinity = new AffinePoint(this, null, null);

    @Override
    public CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new BinaryFieldElement(x);
    }

    @Override
    public CurvePoint createPoint(FieldElement affineXCoord, FieldElement affineYCoord) {
        return new AffinePoint(this, affineXCoord, affineYCoord);
    }

    @Override
    public Curve cloneCurve() {
        return new Curve163();
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        // Accepts only coordinate system 6, the same value the constructor assigns to coord.
        return coord == 6;
    }

    @Override
    public int getFieldSize() {
        return 163;
    }

    public Curve163() {
        // field degree 163 with reduction exponents 3, 6 and 7
        super(163, 3, 6, 7);
        this.a = fromBigInteger(new BigInteger(1, HexParser.decode("07B6882CAAEFA84F9554FF8428BD88E246D2782AE2")));
        this.b = fromBigInteger(new BigInteger(1, HexParser.decode("0713612DCDDCB40AAB946BDA29CA91F73AF958AFD9")));
        this.n = new BigInteger(1, HexParser.decode("03FFFFFFFFFFFFFFFFFFFF48AAB689C29CA710279B"));
        this.h = BigInteger.valueOf(2);
        this.coord = 6;
    }
}
